/*
 * Gives typed, non-null access to the views of the activity_job_ad_details layout. inflate creates
 * the tree and hands its root to bind. bind looks up every required descendant by id, in field
 * order, and stops at the first one that is absent. Views under bottom_bar and top_bar_menu are
 * reached through nested binding objects rather than directly. The root is exposed twice: as
 * getRoot's result and as the activityJobAdDetails field. A caller gets either a complete instance
 * or a NullPointerException naming the missing id.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class ActivityJobAdDetailsBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the passed root to RelativeLayout, so the layout must keep a
   * RelativeLayout at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow their ids with underscores removed and the next letter capitalised.
   * Ad_desc_rel_layout becomes AdDescRelLayout, and the id's leading capital stays, unlike the
   * lower-case fields further down.
   */
  @NonNull
  public final RelativeLayout AdDescRelLayout;

  @NonNull
  public final RelativeLayout CompanyRelLayout;

  @NonNull
  public final RelativeLayout PhotoRelLayout;

  /**
   * The same object as rootView. bind takes it from the root instead of a lookup, so it can never
   * be the missing view.
   */
  @NonNull
  public final RelativeLayout activityJobAdDetails;

  @NonNull
  public final LinearLayout adDetailsMainDownLay;

  @NonNull
  public final LinearLayout allAdsBtn;

  @NonNull
  public final TextView allAdsTxt;

  /**
   * A BottomBarJobDetailsBinding, not the BottomBarBinding that the generic results binding uses
   * for its own bottom_bar id. Each layout's include decides which nested binding class is used.
   */
  @NonNull
  public final BottomBarJobDetailsBinding bottomBar;

  /**
   * This field and divider2 are requested only as View, so any view class with these ids passes.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout dividerRelLayout;

  @NonNull
  public final ImageView favouriteBtn;

  @NonNull
  public final ImageView hideBtn;

  @NonNull
  public final ImageView imgVcompanyLogo;

  @NonNull
  public final LinearLayout linLayoutAdDetails;

  @NonNull
  public final LinearLayout linLayoutLastMod;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final LinearLayout notesBtn;

  @NonNull
  public final TextView notesTxt;

  @NonNull
  public final LinearLayout relFevhidLayout;

  @NonNull
  public final RelativeLayout relativecardview;

  /**
   * This is androidx.appcompat's Toolbar, not android.widget.Toolbar. A platform Toolbar carrying
   * this id would fail the typed lookup in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarShare;

  /**
   * Holds the nested binding for the top_bar_menu child. Its inner views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final TopBarMenuBinding topBarMenu;

  /**
   * A separate lookup from the outer root, independent of topBarMenu, so it has its own id and its
   * own null check.
   */
  @NonNull
  public final ImageView topBarMenuIc;

  @NonNull
  public final TextView txtCompanyDesc;

  @NonNull
  public final TextView txtCompanyTitle;

  @NonNull
  public final TextView txtVAddesc;

  @NonNull
  public final TextView txtVCompanyDetails;

  @NonNull
  public final TextView txtVCompanyTitle;

  @NonNull
  public final TextView txtVLastMod;

  @NonNull
  public final TextView txtvAdDetails;

  @NonNull
  public final TextView txtvAdTitle;

  @NonNull
  public final LinearLayout visitHomepageBtn;

  @NonNull
  public final TextView visitHomepageTxt;

  /**
   * Private, so instances come only from bind. It stores each argument without checks and relies
   * on bind having rejected nulls beforehand. Parameter order must match the call in bind, because
   * many of them share a type.
   */
  private ActivityJobAdDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout AdDescRelLayout, @NonNull RelativeLayout CompanyRelLayout,
      @NonNull RelativeLayout PhotoRelLayout, @NonNull RelativeLayout activityJobAdDetails,
      @NonNull LinearLayout adDetailsMainDownLay, @NonNull LinearLayout allAdsBtn,
      @NonNull TextView allAdsTxt, @NonNull BottomBarJobDetailsBinding bottomBar,
      @NonNull View divider, @NonNull View divider2, @NonNull RelativeLayout dividerRelLayout,
      @NonNull ImageView favouriteBtn, @NonNull ImageView hideBtn, @NonNull ImageView imgVcompanyLogo,
      @NonNull LinearLayout linLayoutAdDetails, @NonNull LinearLayout linLayoutLastMod,
      @NonNull ProgressBar loader, @NonNull ScrollView mainScroll, @NonNull LinearLayout notesBtn,
      @NonNull TextView notesTxt, @NonNull LinearLayout relFevhidLayout,
      @NonNull RelativeLayout relativecardview, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarShare, @NonNull TopBarMenuBinding topBarMenu,
      @NonNull ImageView topBarMenuIc, @NonNull TextView txtCompanyDesc,
      @NonNull TextView txtCompanyTitle, @NonNull TextView txtVAddesc, @NonNull TextView txtVCompanyDetails,
      @NonNull TextView txtVCompanyTitle, @NonNull TextView txtVLastMod, @NonNull TextView txtvAdDetails,
      @NonNull TextView txtvAdTitle, @NonNull LinearLayout visitHomepageBtn,
      @NonNull TextView visitHomepageTxt) {
    this.rootView = rootView;
    this.AdDescRelLayout = AdDescRelLayout;
    this.CompanyRelLayout = CompanyRelLayout;
    this.PhotoRelLayout = PhotoRelLayout;
    this.activityJobAdDetails = activityJobAdDetails;
    this.adDetailsMainDownLay = adDetailsMainDownLay;
    this.allAdsBtn = allAdsBtn;
    this.allAdsTxt = allAdsTxt;
    this.bottomBar = bottomBar;
    this.divider = divider;
    this.divider2 = divider2;
    this.dividerRelLayout = dividerRelLayout;
    this.favouriteBtn = favouriteBtn;
    this.hideBtn = hideBtn;
    this.imgVcompanyLogo = imgVcompanyLogo;
    this.linLayoutAdDetails = linLayoutAdDetails;
    this.linLayoutLastMod = linLayoutLastMod;
    this.loader = loader;
    this.mainScroll = mainScroll;
    this.notesBtn = notesBtn;
    this.notesTxt = notesTxt;
    this.relFevhidLayout = relFevhidLayout;
    this.relativecardview = relativecardview;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarShare = toolbarShare;
    this.topBarMenu = topBarMenu;
    this.topBarMenuIc = topBarMenuIc;
    this.txtCompanyDesc = txtCompanyDesc;
    this.txtCompanyTitle = txtCompanyTitle;
    this.txtVAddesc = txtVAddesc;
    this.txtVCompanyDetails = txtVCompanyDetails;
    this.txtVCompanyTitle = txtVCompanyTitle;
    this.txtVLastMod = txtVLastMod;
    this.txtvAdDetails = txtvAdDetails;
    this.txtvAdTitle = txtvAdTitle;
    this.visitHomepageBtn = visitHomepageBtn;
    this.visitHomepageTxt = visitHomepageTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that the activityJobAdDetails field holds.
    return rootView;
  }

  @NonNull
  public static ActivityJobAdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobAdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout params, but never lets it attach. The
    // view is added here only when attachToParent is true. A null parent combined with true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_job_ad_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobAdDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id that failed. For example, if hide_btn is missing, every lookup from
    // Ad_desc_rel_layout through favourite_btn succeeds. The break then comes at hide_btn, and the
    // exception names it while the later ids are never searched.
    missingId: {
      id = R.id.Ad_desc_rel_layout;
      RelativeLayout AdDescRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (AdDescRelLayout == null) {
        break missingId;
      }

      id = R.id.Company_rel_layout;
      RelativeLayout CompanyRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (CompanyRelLayout == null) {
        break missingId;
      }

      id = R.id.Photo_rel_layout;
      RelativeLayout PhotoRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (PhotoRelLayout == null) {
        break missingId;
      }

      // No lookup or null check is done here. The root itself fills this field, and a
      // non-RelativeLayout root throws ClassCastException at this cast, after the first three
      // lookups have already run.
      RelativeLayout activityJobAdDetails = (RelativeLayout) rootView;

      id = R.id.ad_details_main_down_lay;
      LinearLayout adDetailsMainDownLay = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsMainDownLay == null) {
        break missingId;
      }

      id = R.id.all_ads_btn;
      LinearLayout allAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (allAdsBtn == null) {
        break missingId;
      }

      id = R.id.all_ads_txt;
      TextView allAdsTxt = ViewBindings.findChildViewById(rootView, id);
      if (allAdsTxt == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // Fetched as a plain View and null-checked before BottomBarJobDetailsBinding.bind, so the
      // nested bind is never reached with null and the miss is reported under the bottom_bar id.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Only the nested binding is passed on. The raw bottom_bar view is not kept as a field of
      // this class.
      BottomBarJobDetailsBinding binding_bottomBar = BottomBarJobDetailsBinding.bind(bottomBar);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_rel_layout;
      RelativeLayout dividerRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerRelLayout == null) {
        break missingId;
      }

      id = R.id.favourite_btn;
      ImageView favouriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favouriteBtn == null) {
        break missingId;
      }

      id = R.id.hide_btn;
      ImageView hideBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideBtn == null) {
        break missingId;
      }

      id = R.id.imgVcompany_logo;
      ImageView imgVcompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVcompanyLogo == null) {
        break missingId;
      }

      id = R.id.lin_layout_ad_details;
      LinearLayout linLayoutAdDetails = ViewBindings.findChildViewById(rootView, id);
      if (linLayoutAdDetails == null) {
        break missingId;
      }

      id = R.id.lin_layout_last_mod;
      LinearLayout linLayoutLastMod = ViewBindings.findChildViewById(rootView, id);
      if (linLayoutLastMod == null) {
        break missingId;
      }

      id = R.id.loader;
      // The generic lookup takes the type of the declared local. A view with this id of another
      // class throws ClassCastException here rather than breaking to the missing-id path.
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.notes_btn;
      LinearLayout notesBtn = ViewBindings.findChildViewById(rootView, id);
      if (notesBtn == null) {
        break missingId;
      }

      id = R.id.notes_txt;
      TextView notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.rel_fevhid_layout;
      LinearLayout relFevhidLayout = ViewBindings.findChildViewById(rootView, id);
      if (relFevhidLayout == null) {
        break missingId;
      }

      id = R.id.relativecardview;
      RelativeLayout relativecardview = ViewBindings.findChildViewById(rootView, id);
      if (relativecardview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar type comes from the import, so the cast inserted for this assignment checks
      // against androidx.appcompat.widget.Toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.top_bar_menu;
      // Same order as bottom_bar: null check first, then the nested bind on the found view.
      View topBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenu == null) {
        break missingId;
      }
      TopBarMenuBinding binding_topBarMenu = TopBarMenuBinding.bind(topBarMenu);

      id = R.id.top_bar_menu_ic;
      ImageView topBarMenuIc = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenuIc == null) {
        break missingId;
      }

      id = R.id.txtCompanyDesc;
      TextView txtCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyDesc == null) {
        break missingId;
      }

      id = R.id.txtCompanyTitle;
      TextView txtCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyTitle == null) {
        break missingId;
      }

      id = R.id.txtVAddesc;
      TextView txtVAddesc = ViewBindings.findChildViewById(rootView, id);
      if (txtVAddesc == null) {
        break missingId;
      }

      id = R.id.txtVCompanyDetails;
      TextView txtVCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtVCompanyDetails == null) {
        break missingId;
      }

      id = R.id.txtVCompanyTitle;
      TextView txtVCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVCompanyTitle == null) {
        break missingId;
      }

      id = R.id.txtVLastMod;
      TextView txtVLastMod = ViewBindings.findChildViewById(rootView, id);
      if (txtVLastMod == null) {
        break missingId;
      }

      id = R.id.txtvAdDetails;
      TextView txtvAdDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtvAdDetails == null) {
        break missingId;
      }

      id = R.id.txtvAdTitle;
      TextView txtvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvAdTitle == null) {
        break missingId;
      }

      id = R.id.visit_homepage_btn;
      LinearLayout visitHomepageBtn = ViewBindings.findChildViewById(rootView, id);
      if (visitHomepageBtn == null) {
        break missingId;
      }

      id = R.id.visit_homepage_txt;
      TextView visitHomepageTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitHomepageTxt == null) {
        break missingId;
      }

      // The root is passed twice, first as rootView and again as activityJobAdDetails. Each nested
      // binding stands in for its raw view in the argument list.
      return new ActivityJobAdDetailsBinding((RelativeLayout) rootView, AdDescRelLayout,
          CompanyRelLayout, PhotoRelLayout, activityJobAdDetails, adDetailsMainDownLay, allAdsBtn,
          allAdsTxt, binding_bottomBar, divider, divider2, dividerRelLayout, favouriteBtn, hideBtn,
          imgVcompanyLogo, linLayoutAdDetails, linLayoutLastMod, loader, mainScroll, notesBtn,
          notesTxt, relFevhidLayout, relativecardview, toolbar, toolbarBack, toolbarShare,
          binding_topBarMenu, topBarMenuIc, txtCompanyDesc, txtCompanyTitle, txtVAddesc,
          txtVCompanyDetails, txtVCompanyTitle, txtVLastMod, txtvAdDetails, txtvAdTitle,
          visitHomepageBtn, visitHomepageTxt);
    }
    // Reached only through a break, so id holds the id that was last searched and came back null.
    // getResourceName converts it to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
