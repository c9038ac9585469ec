/*
 * Holds direct, typed references to the views of one screen layout whose root is a RelativeLayout,
 * so callers use fields instead of repeated id lookups. Both inflate overloads build the view tree
 * with a LayoutInflater and pass its root to bind. bind finds every required child by id, wraps
 * the views found under bottom_bar and top_bar_menu in their own binding objects, and hands the
 * results to the private constructor. A missing child ends binding with a NullPointerException
 * naming its id, so a returned instance has every field set. All fields are final, so an instance
 * never changes which views it points to after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import de.hdodenhof.circleimageview.CircleImageView;

import norlavia.xe.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. getRoot meets the
 * ViewBinding contract by returning the root view that the other fields were found under.
 */
public final class ActivityAdDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, and it is typed
   * RelativeLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adDetailsDescriptionText;

  @NonNull
  public final TextView adDetailsDescriptionTextb;

  @NonNull
  public final ImageView adDetailsExpandText;

  @NonNull
  public final TextView adDetailsLastUpdate;

  @NonNull
  public final LinearLayout adDetailsMainDownLay;

  @NonNull
  public final TextView adDetailsPageInd;

  /**
   * Uses the older ViewPager class, while similarAdsViewPager below is a ViewPager2. These are
   * separate widget types with different adapter APIs (PagerAdapter versus RecyclerView.Adapter),
   * so code that drives one cannot simply be pointed at the other.
   */
  @NonNull
  public final ViewPager adDetailsPager;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with this id must be of
   * that class or a subclass for the typed lookup in bind to pass.
   */
  @NonNull
  public final CircleImageView adDetailsProfileImage;

  @NonNull
  public final ImageView adListItemNextImageBtn;

  @NonNull
  public final ImageView adListItemPrevImageBtn;

  @NonNull
  public final RelativeLayout adMobView;

  @NonNull
  public final LinearLayout adTableInfos;

  @NonNull
  public final TextView adTitleText;

  @NonNull
  public final TextView adTitleTextOver;

  @NonNull
  public final TextView advDesc;

  @NonNull
  public final LinearLayout advLayout;

  @NonNull
  public final ImageView advLogo;

  @NonNull
  public final TextView advTitle;

  @NonNull
  public final TextView ageTextView;

  /**
   * Not a view but a nested binding built from the view found under bottom_bar. Views inside that
   * part are reached through this object, not through fields of this class.
   */
  @NonNull
  public final BottomBarDetailsBinding bottomBar;

  @NonNull
  public final TextView ccTextView;

  @NonNull
  public final TextView choosenAdsTxt;

  @NonNull
  public final ImageView daktiliosIc;

  @NonNull
  public final LinearLayout detailedInfosBtn;

  @NonNull
  public final TextView detailedInfosTxt;

  @NonNull
  public final ImageView favouriteBtn;

  @NonNull
  public final TextView hiddenTextView;

  @NonNull
  public final ImageView hideBtn;

  @NonNull
  public final ImageView introNextBtn;

  @NonNull
  public final ImageView introPrevBtn;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final TextView makeTextView;

  @NonNull
  public final LinearLayout mapLayout;

  /**
   * Typed as a plain View, so whatever view class carries map_layout_sepdown satisfies the lookup.
   * The same holds for mapLayoutSepup.
   */
  @NonNull
  public final View mapLayoutSepdown;

  @NonNull
  public final View mapLayoutSepup;

  @NonNull
  public final ImageView mapStaticImageview;

  @NonNull
  public final TextView modelTextView;

  @NonNull
  public final LinearLayout navigationBtn;

  @NonNull
  public final TextView newTextView;

  @NonNull
  public final LinearLayout notesBtn;

  @NonNull
  public final TextView notesTxt;

  @NonNull
  public final RelativeLayout pagerLay;

  @NonNull
  public final ImageView priceDownImage;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView pricediffTextView;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view with report_button must be
   * an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView reportButton;

  @NonNull
  public final ViewPager2 similarAdsViewPager;

  @NonNull
  public final ImageView spotmechanicIc;

  @NonNull
  public final ImageView teliIc;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so a view of
   * the platform class under this id would fail the typed lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarShare;

  /**
   * A nested binding built from the view found under top_bar_menu, in the same way as bottomBar.
   * It is distinct from topBarMenuIc, which is a plain ImageView looked up directly.
   */
  @NonNull
  public final TopBarMenuBinding topBarMenu;

  @NonNull
  public final ImageView topBarMenuIc;

  @NonNull
  public final TextView typeOfSellerText;

  @NonNull
  public final LinearLayout universityBtn;

  @NonNull
  public final TextView xlmTextView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. It copies each
   * argument to its field and checks nothing, so the non-null guarantee rests on bind.
   */
  private ActivityAdDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adDetailsDescriptionText, @NonNull TextView adDetailsDescriptionTextb,
      @NonNull ImageView adDetailsExpandText, @NonNull TextView adDetailsLastUpdate,
      @NonNull LinearLayout adDetailsMainDownLay, @NonNull TextView adDetailsPageInd,
      @NonNull ViewPager adDetailsPager, @NonNull CircleImageView adDetailsProfileImage,
      @NonNull ImageView adListItemNextImageBtn, @NonNull ImageView adListItemPrevImageBtn,
      @NonNull RelativeLayout adMobView, @NonNull LinearLayout adTableInfos,
      @NonNull TextView adTitleText, @NonNull TextView adTitleTextOver, @NonNull TextView advDesc,
      @NonNull LinearLayout advLayout, @NonNull ImageView advLogo, @NonNull TextView advTitle,
      @NonNull TextView ageTextView, @NonNull BottomBarDetailsBinding bottomBar,
      @NonNull TextView ccTextView, @NonNull TextView choosenAdsTxt, @NonNull ImageView daktiliosIc,
      @NonNull LinearLayout detailedInfosBtn, @NonNull TextView detailedInfosTxt,
      @NonNull ImageView favouriteBtn, @NonNull TextView hiddenTextView, @NonNull ImageView hideBtn,
      @NonNull ImageView introNextBtn, @NonNull ImageView introPrevBtn, @NonNull ProgressBar loader,
      @NonNull TextView locationTextView, @NonNull ScrollView mainScroll,
      @NonNull TextView makeTextView, @NonNull LinearLayout mapLayout,
      @NonNull View mapLayoutSepdown, @NonNull View mapLayoutSepup,
      @NonNull ImageView mapStaticImageview, @NonNull TextView modelTextView,
      @NonNull LinearLayout navigationBtn, @NonNull TextView newTextView,
      @NonNull LinearLayout notesBtn, @NonNull TextView notesTxt, @NonNull RelativeLayout pagerLay,
      @NonNull ImageView priceDownImage, @NonNull TextView priceTextView,
      @NonNull TextView pricediffTextView, @NonNull AppCompatImageView reportButton,
      @NonNull ViewPager2 similarAdsViewPager, @NonNull ImageView spotmechanicIc,
      @NonNull ImageView teliIc, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarShare, @NonNull TopBarMenuBinding topBarMenu,
      @NonNull ImageView topBarMenuIc, @NonNull TextView typeOfSellerText,
      @NonNull LinearLayout universityBtn, @NonNull TextView xlmTextView) {
    this.rootView = rootView;
    this.adDetailsDescriptionText = adDetailsDescriptionText;
    this.adDetailsDescriptionTextb = adDetailsDescriptionTextb;
    this.adDetailsExpandText = adDetailsExpandText;
    this.adDetailsLastUpdate = adDetailsLastUpdate;
    this.adDetailsMainDownLay = adDetailsMainDownLay;
    this.adDetailsPageInd = adDetailsPageInd;
    this.adDetailsPager = adDetailsPager;
    this.adDetailsProfileImage = adDetailsProfileImage;
    this.adListItemNextImageBtn = adListItemNextImageBtn;
    this.adListItemPrevImageBtn = adListItemPrevImageBtn;
    this.adMobView = adMobView;
    this.adTableInfos = adTableInfos;
    this.adTitleText = adTitleText;
    this.adTitleTextOver = adTitleTextOver;
    this.advDesc = advDesc;
    this.advLayout = advLayout;
    this.advLogo = advLogo;
    this.advTitle = advTitle;
    this.ageTextView = ageTextView;
    this.bottomBar = bottomBar;
    this.ccTextView = ccTextView;
    this.choosenAdsTxt = choosenAdsTxt;
    this.daktiliosIc = daktiliosIc;
    this.detailedInfosBtn = detailedInfosBtn;
    this.detailedInfosTxt = detailedInfosTxt;
    this.favouriteBtn = favouriteBtn;
    this.hiddenTextView = hiddenTextView;
    this.hideBtn = hideBtn;
    this.introNextBtn = introNextBtn;
    this.introPrevBtn = introPrevBtn;
    this.loader = loader;
    this.locationTextView = locationTextView;
    this.mainScroll = mainScroll;
    this.makeTextView = makeTextView;
    this.mapLayout = mapLayout;
    this.mapLayoutSepdown = mapLayoutSepdown;
    this.mapLayoutSepup = mapLayoutSepup;
    this.mapStaticImageview = mapStaticImageview;
    this.modelTextView = modelTextView;
    this.navigationBtn = navigationBtn;
    this.newTextView = newTextView;
    this.notesBtn = notesBtn;
    this.notesTxt = notesTxt;
    this.pagerLay = pagerLay;
    this.priceDownImage = priceDownImage;
    this.priceTextView = priceTextView;
    this.pricediffTextView = pricediffTextView;
    this.reportButton = reportButton;
    this.similarAdsViewPager = similarAdsViewPager;
    this.spotmechanicIc = spotmechanicIc;
    this.teliIc = teliIc;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarShare = toolbarShare;
    this.topBarMenu = topBarMenu;
    this.topBarMenuIc = topBarMenuIc;
    this.typeOfSellerText = typeOfSellerText;
    this.universityBtn = universityBtn;
    this.xlmTextView = xlmTextView;
  }

  /**
   * Returns the same root object on every call: the view inflate created or the view passed to
   * bind, never a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching. With no parent, the layout_
   * attributes on the layout's root element are not turned into LayoutParams on the returned root.
   */
  @NonNull
  public static ActivityAdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies LayoutParams for the new root, and attachToParent decides
   * only whether the root is also added to it. With attachToParent true the parent must be
   * non-null, because parent.addView is then called on it directly.
   */
  @NonNull
  public static ActivityAdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. Inflating with attach set to true would return the
    // parent instead of the new view, and bind would then search the parent's tree and cast the
    // parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_ad_details, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the new view, so the binding always wraps
      // the layout just built whatever the flag is. addView with no index appends the view as the
      // parent's last child.
      parent.addView(root);
    }
    // Binding runs after any addView, so the binding is built the same way whether or not the view
    // was attached.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only one built by inflate. rootView
   * must be a RelativeLayout, or the final cast throws ClassCastException, and every required id
   * must name a view of the declared type under it. Each call returns a new binding that points at
   * the existing views without copying them.
   */
  @NonNull
  public static ActivityAdDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported by id.
    int id;
    // The id variable is declared outside the block so that, after a break, the code past the
    // block still knows which lookup failed. A full pass never reaches that code, because the
    // block ends in a return.
    missingId: {
      // Ids are tried in this fixed order, so when several views are missing only the first one in
      // this order is reported. For example, with ad_title_text and xlm_text_view both absent, the
      // exception names ad_title_text and the later id is never checked.
      id = R.id.ad_details_description_text;
      // findChildViewById searches below the root and hands back its result typed to the variable
      // without a check. A view that has this id but is not a TextView therefore fails here with
      // ClassCastException, not with the missing-view exception below.
      TextView adDetailsDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsDescriptionText == null) {
        break missingId;
      }

      id = R.id.ad_details_description_textb;
      TextView adDetailsDescriptionTextb = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsDescriptionTextb == null) {
        break missingId;
      }

      id = R.id.ad_details_expand_text;
      ImageView adDetailsExpandText = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsExpandText == null) {
        break missingId;
      }

      id = R.id.ad_details_last_update;
      TextView adDetailsLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsLastUpdate == null) {
        break missingId;
      }

      id = R.id.ad_details_main_down_lay;
      LinearLayout adDetailsMainDownLay = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsMainDownLay == null) {
        break missingId;
      }

      id = R.id.ad_details_page_ind;
      TextView adDetailsPageInd = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsPageInd == null) {
        break missingId;
      }

      id = R.id.ad_details_pager;
      ViewPager adDetailsPager = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsPager == null) {
        break missingId;
      }

      id = R.id.ad_details_profile_image;
      CircleImageView adDetailsProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsProfileImage == null) {
        break missingId;
      }

      id = R.id.ad_list_item_next_image_btn;
      ImageView adListItemNextImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (adListItemNextImageBtn == null) {
        break missingId;
      }

      id = R.id.ad_list_item_prev_image_btn;
      ImageView adListItemPrevImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (adListItemPrevImageBtn == null) {
        break missingId;
      }

      id = R.id.adMobView;
      RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, id);
      if (adMobView == null) {
        break missingId;
      }

      id = R.id.ad_table_infos;
      LinearLayout adTableInfos = ViewBindings.findChildViewById(rootView, id);
      if (adTableInfos == null) {
        break missingId;
      }

      id = R.id.ad_title_text;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = R.id.ad_title_text_over;
      TextView adTitleTextOver = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextOver == null) {
        break missingId;
      }

      id = R.id.adv_desc;
      TextView advDesc = ViewBindings.findChildViewById(rootView, id);
      if (advDesc == null) {
        break missingId;
      }

      id = R.id.adv_layout;
      LinearLayout advLayout = ViewBindings.findChildViewById(rootView, id);
      if (advLayout == null) {
        break missingId;
      }

      id = R.id.adv_logo;
      ImageView advLogo = ViewBindings.findChildViewById(rootView, id);
      if (advLogo == null) {
        break missingId;
      }

      id = R.id.adv_title;
      TextView advTitle = ViewBindings.findChildViewById(rootView, id);
      if (advTitle == null) {
        break missingId;
      }

      id = R.id.age_text_view;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // Found as a plain View because only its presence is checked at this point. Its contents are
      // handled by BottomBarDetailsBinding.bind in the next step.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws surfaces before the later
      // ids are checked. The nested binding, not the raw view, is what reaches the constructor.
      BottomBarDetailsBinding bindingBottomBar = BottomBarDetailsBinding.bind(bottomBar);

      id = R.id.cc_text_view;
      TextView ccTextView = ViewBindings.findChildViewById(rootView, id);
      if (ccTextView == null) {
        break missingId;
      }

      id = R.id.choosen_ads_txt;
      TextView choosenAdsTxt = ViewBindings.findChildViewById(rootView, id);
      if (choosenAdsTxt == null) {
        break missingId;
      }

      id = R.id.daktilios_ic;
      ImageView daktiliosIc = ViewBindings.findChildViewById(rootView, id);
      if (daktiliosIc == null) {
        break missingId;
      }

      id = R.id.detailed_infos_btn;
      LinearLayout detailedInfosBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailedInfosBtn == null) {
        break missingId;
      }

      id = R.id.detailed_infos_txt;
      TextView detailedInfosTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailedInfosTxt == null) {
        break missingId;
      }

      id = R.id.favourite_btn;
      ImageView favouriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favouriteBtn == null) {
        break missingId;
      }

      id = R.id.hidden_text_view;
      TextView hiddenTextView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenTextView == null) {
        break missingId;
      }

      id = R.id.hide_btn;
      ImageView hideBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideBtn == null) {
        break missingId;
      }

      id = R.id.intro_next_btn;
      ImageView introNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (introNextBtn == null) {
        break missingId;
      }

      id = R.id.intro_prev_btn;
      ImageView introPrevBtn = ViewBindings.findChildViewById(rootView, id);
      if (introPrevBtn == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.make_text_view;
      TextView makeTextView = ViewBindings.findChildViewById(rootView, id);
      if (makeTextView == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_layout_sepdown;
      View mapLayoutSepdown = ViewBindings.findChildViewById(rootView, id);
      if (mapLayoutSepdown == null) {
        break missingId;
      }

      id = R.id.map_layout_sepup;
      View mapLayoutSepup = ViewBindings.findChildViewById(rootView, id);
      if (mapLayoutSepup == null) {
        break missingId;
      }

      id = R.id.map_static_imageview;
      ImageView mapStaticImageview = ViewBindings.findChildViewById(rootView, id);
      if (mapStaticImageview == null) {
        break missingId;
      }

      id = R.id.model_text_view;
      TextView modelTextView = ViewBindings.findChildViewById(rootView, id);
      if (modelTextView == null) {
        break missingId;
      }

      id = R.id.navigation_btn;
      LinearLayout navigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigationBtn == null) {
        break missingId;
      }

      id = R.id.new_text_view;
      TextView newTextView = ViewBindings.findChildViewById(rootView, id);
      if (newTextView == null) {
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

      id = R.id.pager_lay;
      RelativeLayout pagerLay = ViewBindings.findChildViewById(rootView, id);
      if (pagerLay == null) {
        break missingId;
      }

      id = R.id.price_down_image;
      ImageView priceDownImage = ViewBindings.findChildViewById(rootView, id);
      if (priceDownImage == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.pricediff_text_view;
      TextView pricediffTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricediffTextView == null) {
        break missingId;
      }

      id = R.id.report_button;
      AppCompatImageView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.similar_ads_viewPager;
      ViewPager2 similarAdsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (similarAdsViewPager == null) {
        break missingId;
      }

      id = R.id.spotmechanic_ic;
      ImageView spotmechanicIc = ViewBindings.findChildViewById(rootView, id);
      if (spotmechanicIc == null) {
        break missingId;
      }

      id = R.id.teli_ic;
      ImageView teliIc = ViewBindings.findChildViewById(rootView, id);
      if (teliIc == null) {
        break missingId;
      }

      id = R.id.toolbar;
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
      // Same pattern as bottom_bar: presence is checked here, then the found view is passed to
      // TopBarMenuBinding.bind, and that result is stored instead of the view.
      View topBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenu == null) {
        break missingId;
      }
      TopBarMenuBinding bindingTopBarMenu = TopBarMenuBinding.bind(topBarMenu);

      id = R.id.top_bar_menu_ic;
      ImageView topBarMenuIc = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenuIc == null) {
        break missingId;
      }

      id = R.id.type_of_seller_text;
      TextView typeOfSellerText = ViewBindings.findChildViewById(rootView, id);
      if (typeOfSellerText == null) {
        break missingId;
      }

      id = R.id.university_btn;
      LinearLayout universityBtn = ViewBindings.findChildViewById(rootView, id);
      if (universityBtn == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found with its
      // declared type.
      id = R.id.xlm_text_view;
      TextView xlmTextView = ViewBindings.findChildViewById(rootView, id);
      if (xlmTextView == null) {
        break missingId;
      }

      // Arguments are positional, and many share the type TextView or ImageView. Swapping two of
      // the same type would still compile but fill the wrong fields, so this order must match the
      // constructor's parameter list exactly. The cast here is where a root that is not a
      // RelativeLayout fails.
      return new ActivityAdDetailsBinding((RelativeLayout) rootView, adDetailsDescriptionText,
          adDetailsDescriptionTextb, adDetailsExpandText, adDetailsLastUpdate,
          adDetailsMainDownLay, adDetailsPageInd, adDetailsPager, adDetailsProfileImage,
          adListItemNextImageBtn, adListItemPrevImageBtn, adMobView, adTableInfos, adTitleText,
          adTitleTextOver, advDesc, advLayout, advLogo, advTitle, ageTextView, bindingBottomBar,
          ccTextView, choosenAdsTxt, daktiliosIc, detailedInfosBtn, detailedInfosTxt, favouriteBtn,
          hiddenTextView, hideBtn, introNextBtn, introPrevBtn, loader, locationTextView,
          mainScroll, makeTextView, mapLayout, mapLayoutSepdown, mapLayoutSepup, mapStaticImageview,
          modelTextView, navigationBtn, newTextView, notesBtn, notesTxt, pagerLay, priceDownImage,
          priceTextView, pricediffTextView, reportButton, similarAdsViewPager, spotmechanicIc,
          teliIc, toolbar, toolbarBack, toolbarShare, bindingTopBarMenu, topBarMenuIc,
          typeOfSellerText, universityBtn, xlmTextView);
    }
    // Turns the numeric id of the failed lookup into its full resource name, in the
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null return, so callers never receive
    // a partly filled binding. For example, if loader is absent, the message ends with id/loader.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
