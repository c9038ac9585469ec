/*
 * Collects typed references to the child views of the ad_list_item_layout resource so callers can
 * use final fields instead of searching by id. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up each of the 25 children in a fixed order and passes them, with the
 * RelativeLayout root, to the private constructor. If any lookup fails, no instance is created and
 * bind throws a NullPointerException naming the first absent id. getRoot returns that root so the
 * caller can place it on screen or in a list.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import norlavia.xe.R;

public final class AdListItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout and stores that
   * same object here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adListItemFavorite;

  @NonNull
  public final TextView adListItemGoldTxt;

  @NonNull
  public final ImageView adListItemHide;

  @NonNull
  public final ImageView adListItemHide3;

  @NonNull
  public final ImageView adListItemNextImageBtn;

  @NonNull
  public final ImageView adListItemPrevImageBtn;

  /**
   * Declared as CircleImageView, so the view under this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final CircleImageView adListItemProfileImage;

  @NonNull
  public final AppCompatImageView adListItemReport;

  @NonNull
  public final TextView adListPageInd;

  @NonNull
  public final LinearLayout adTableInfos;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final TextView ccTextView;

  @NonNull
  public final ImageView daktiliosIc;

  @NonNull
  public final TextView hiddenTextView;

  @NonNull
  public final ViewPager listItemPager;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView makeTextView;

  @NonNull
  public final TextView modelTextView;

  @NonNull
  public final TextView newTextView;

  @NonNull
  public final ImageView priceDownImage;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView pricediffTextView;

  @NonNull
  public final ImageView spotmechanicIc;

  @NonNull
  public final ImageView teliIc;

  @NonNull
  public final TextView xlmTextView;

  /**
   * Private, so bind is the only way to create an instance. bind calls this only after every
   * lookup has returned a view, which keeps each public field non-null.
   */
  private AdListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adListItemFavorite, @NonNull TextView adListItemGoldTxt,
      @NonNull ImageView adListItemHide, @NonNull ImageView adListItemHide3,
      @NonNull ImageView adListItemNextImageBtn, @NonNull ImageView adListItemPrevImageBtn,
      @NonNull CircleImageView adListItemProfileImage,
      @NonNull AppCompatImageView adListItemReport, @NonNull TextView adListPageInd,
      @NonNull LinearLayout adTableInfos, @NonNull TextView ageTextView,
      @NonNull TextView ccTextView, @NonNull ImageView daktiliosIc,
      @NonNull TextView hiddenTextView, @NonNull ViewPager listItemPager,
      @NonNull TextView locationTextView, @NonNull TextView makeTextView,
      @NonNull TextView modelTextView, @NonNull TextView newTextView,
      @NonNull ImageView priceDownImage, @NonNull TextView priceTextView,
      @NonNull TextView pricediffTextView, @NonNull ImageView spotmechanicIc,
      @NonNull ImageView teliIc, @NonNull TextView xlmTextView) {
    this.rootView = rootView;
    this.adListItemFavorite = adListItemFavorite;
    this.adListItemGoldTxt = adListItemGoldTxt;
    this.adListItemHide = adListItemHide;
    this.adListItemHide3 = adListItemHide3;
    this.adListItemNextImageBtn = adListItemNextImageBtn;
    this.adListItemPrevImageBtn = adListItemPrevImageBtn;
    this.adListItemProfileImage = adListItemProfileImage;
    this.adListItemReport = adListItemReport;
    this.adListPageInd = adListPageInd;
    this.adTableInfos = adTableInfos;
    this.ageTextView = ageTextView;
    this.ccTextView = ccTextView;
    this.daktiliosIc = daktiliosIc;
    this.hiddenTextView = hiddenTextView;
    this.listItemPager = listItemPager;
    this.locationTextView = locationTextView;
    this.makeTextView = makeTextView;
    this.modelTextView = modelTextView;
    this.newTextView = newTextView;
    this.priceDownImage = priceDownImage;
    this.priceTextView = priceTextView;
    this.pricediffTextView = pricediffTextView;
    this.spotmechanicIc = spotmechanicIc;
    this.teliIc = teliIc;
    this.xlmTextView = xlmTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind received. Calling it again gives the same root and does not inflate
    // a new one.
    return rootView;
  }

  @NonNull
  public static AdListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With no parent the inflater has no ViewGroup to
    // build the root's layout parameters from, and the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that match it. Attach is fixed
    // at false because attaching during inflate would return the parent instead of the new root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.ad_list_item_layout, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation. If attachToParent is true and parent is null,
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    // Every path that creates a binding goes through bind, so freshly inflated views and views
    // that already exist get the same checks.
    return bind(root);
  }

  @NonNull
  public static AdListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the id just looked up; reaching the return
    // inside the block skips the code that follows it. Example: if ad_list_item_hide is the first
    // absent id, the favorite and gold text lookups succeed, id is set to ad_list_item_hide, the
    // null check fails, and the message names ad_list_item_hide even if later ids are also absent.
    missingId: {
      id = R.id.ad_list_item_favorite;
      // findChildViewById searches rootView's children and their descendants and returns null when
      // no view has the id. Its generic result is assigned to ImageView, so a found view of
      // another class throws ClassCastException here instead of producing null.
      ImageView adListItemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (adListItemFavorite == null) {
        break missingId;
      }

      id = R.id.ad_list_item_gold_txt;
      TextView adListItemGoldTxt = ViewBindings.findChildViewById(rootView, id);
      if (adListItemGoldTxt == null) {
        break missingId;
      }

      id = R.id.ad_list_item_hide;
      ImageView adListItemHide = ViewBindings.findChildViewById(rootView, id);
      if (adListItemHide == null) {
        break missingId;
      }

      id = R.id.ad_list_item_hide3;
      ImageView adListItemHide3 = ViewBindings.findChildViewById(rootView, id);
      if (adListItemHide3 == null) {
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

      id = R.id.ad_list_item_profile_image;
      // A view under this id that is an ImageView but not a CircleImageView fails here with
      // ClassCastException, not with the missing-view error.
      CircleImageView adListItemProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (adListItemProfileImage == null) {
        break missingId;
      }

      id = R.id.ad_list_item_report;
      AppCompatImageView adListItemReport = ViewBindings.findChildViewById(rootView, id);
      if (adListItemReport == null) {
        break missingId;
      }

      id = R.id.ad_list_page_ind;
      TextView adListPageInd = ViewBindings.findChildViewById(rootView, id);
      if (adListPageInd == null) {
        break missingId;
      }

      id = R.id.ad_table_infos;
      LinearLayout adTableInfos = ViewBindings.findChildViewById(rootView, id);
      if (adTableInfos == null) {
        break missingId;
      }

      id = R.id.age_text_view;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.cc_text_view;
      TextView ccTextView = ViewBindings.findChildViewById(rootView, id);
      if (ccTextView == null) {
        break missingId;
      }

      id = R.id.daktilios_ic;
      ImageView daktiliosIc = ViewBindings.findChildViewById(rootView, id);
      if (daktiliosIc == null) {
        break missingId;
      }

      id = R.id.hidden_text_view;
      TextView hiddenTextView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenTextView == null) {
        break missingId;
      }

      id = R.id.list_item_pager;
      // Only a ViewPager, or a subclass of it, satisfies this lookup.
      ViewPager listItemPager = ViewBindings.findChildViewById(rootView, id);
      if (listItemPager == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.make_text_view;
      TextView makeTextView = ViewBindings.findChildViewById(rootView, id);
      if (makeTextView == null) {
        break missingId;
      }

      id = R.id.model_text_view;
      TextView modelTextView = ViewBindings.findChildViewById(rootView, id);
      if (modelTextView == null) {
        break missingId;
      }

      id = R.id.new_text_view;
      TextView newTextView = ViewBindings.findChildViewById(rootView, id);
      if (newTextView == null) {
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

      id = R.id.xlm_text_view;
      TextView xlmTextView = ViewBindings.findChildViewById(rootView, id);
      if (xlmTextView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups have succeeded. The cast requires the view given to bind
      // to be a RelativeLayout; otherwise a ClassCastException is thrown after all the lookups are
      // done.
      return new AdListItemLayoutBinding((RelativeLayout) rootView, adListItemFavorite,
          adListItemGoldTxt, adListItemHide, adListItemHide3, adListItemNextImageBtn,
          adListItemPrevImageBtn, adListItemProfileImage, adListItemReport, adListPageInd,
          adTableInfos, ageTextView, ccTextView, daktiliosIc, hiddenTextView, listItemPager,
          locationTextView, makeTextView, modelTextView, newTextView, priceDownImage, priceTextView,
          pricediffTextView, spotmechanicIc, teliIc, xlmTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout lacks a view this binding requires. The views already found are
    // discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
