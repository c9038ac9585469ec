/*
 * Binds the job_ad_list_item_layout row: a RelativeLayout root plus twenty child views (twelve
 * TextViews, six ImageViews, one LinearLayout and one ViewPager), each exposed as a final public
 * field. Callers either inflate a new row or hand an existing view to bind; both paths end in
 * bind. bind resolves the children by id in a fixed order and stops at the first one that is
 * absent. Once built, the holder never changes, so its fields keep pointing at the views found
 * during that single bind call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import norlavia.xe.R;

/**
 * Every field is final and non-null once bind returns, so callers can read any of them without a
 * null check.
 */
public final class JobAdListItemLayoutBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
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
   * The constructor is private, so instances come only from bind. Many parameters share the
   * TextView or ImageView type, so a swapped argument in bind's final call would still compile and
   * quietly bind the wrong views; the argument order there must match this list.
   */
  private JobAdListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adListItemFavorite, @NonNull TextView adListItemGoldTxt,
      @NonNull ImageView adListItemHide, @NonNull TextView adListPageInd,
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
    return rootView;
  }

  @NonNull
  public static JobAdListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller has to add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobAdListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by passing true here. With true, inflate would return
    // the parent instead of the row, and bind would then look for the children under the wrong
    // root.
    View root = inflater.inflate(R.layout.job_ad_list_item_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobAdListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run in field order, and the first absent view decides the error. For example,
      // if ad_list_item_favorite is found but ad_list_item_gold_txt is not, id still holds the
      // gold_txt id when the block is left, so the message names that resource.
      id = R.id.ad_list_item_favorite;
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

      id = R.id.ad_list_page_ind;
      TextView adListPageInd = ViewBindings.findChildViewById(rootView, id);
      if (adListPageInd == null) {
        break missingId;
      }

      id = R.id.ad_table_infos;
      // Only this container is bound; any views inside it that are not looked up by their own id
      // here have to be reached through adTableInfos.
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
      // Only the id is matched. If a widget that is not a ViewPager sits under list_item_pager,
      // the assignment throws ClassCastException instead of returning null and reaching the
      // missing-view error.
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

      // This line is reached only after all twenty lookups succeed. The root cast throws
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new JobAdListItemLayoutBinding((RelativeLayout) rootView, adListItemFavorite,
          adListItemGoldTxt, adListItemHide, adListPageInd, adTableInfos, ageTextView, ccTextView,
          daktiliosIc, hiddenTextView, listItemPager, locationTextView, makeTextView,
          modelTextView, newTextView, priceDownImage, priceTextView, pricediffTextView,
          spotmechanicIc, teliIc, xlmTextView);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
