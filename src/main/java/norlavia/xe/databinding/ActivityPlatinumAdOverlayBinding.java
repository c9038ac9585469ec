/*
 * Gives typed access to the views of the activity_platinum_ad_overlay layout. Both inflate
 * overloads end in bind. bind resolves each required id against the root, turns the bottom_bar
 * view into a nested BottomBarGeneralBinding, and only then builds the instance through the
 * private constructor. An absent id stops bind with a NullPointerException naming that id, so a
 * returned binding has every field set. One field uses CircleImageView from the de.hdodenhof
 * library, so the layout must declare that widget for its lookup to fit.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import norlavia.xe.R;

public final class ActivityPlatinumAdOverlayBinding implements ViewBinding {
  /**
   * The inflated root, readable only through getRoot. bind casts it to RelativeLayout, so the
   * layout's outermost element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adDetailsDescriptionText;

  /**
   * Typed as the library's CircleImageView, not ImageView. Code using this field can reach that
   * widget's own methods, and the layout must use that class under this id.
   */
  @NonNull
  public final CircleImageView adDetailsProfileImage;

  @NonNull
  public final LinearLayout adTableInfos;

  @NonNull
  public final TextView adTitleText;

  @NonNull
  public final TextView ageTextView;

  /**
   * Holds the nested binding for the included bottom_bar layout rather than a view. The bar's own
   * widgets are fields of that binding.
   */
  @NonNull
  public final BottomBarGeneralBinding bottomBar;

  @NonNull
  public final TextView ccTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView makeTextView;

  @NonNull
  public final TextView modelTextView;

  @NonNull
  public final TextView newTextView;

  @NonNull
  public final RelativeLayout pagerLay;

  @NonNull
  public final ImageView platinumAdFavouriteBtn;

  @NonNull
  public final ImageView platinumAdImg;

  @NonNull
  public final ImageView priceDownImage;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView pricediffTextView;

  @NonNull
  public final TextView seeTheAdBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView typeOfSellerText;

  @NonNull
  public final TextView xlmTextView;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once every view
   * has been found. The argument order matches the lookup order in bind.
   */
  private ActivityPlatinumAdOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adDetailsDescriptionText,
      @NonNull CircleImageView adDetailsProfileImage, @NonNull LinearLayout adTableInfos,
      @NonNull TextView adTitleText, @NonNull TextView ageTextView,
      @NonNull BottomBarGeneralBinding bottomBar, @NonNull TextView ccTextView,
      @NonNull TextView locationTextView, @NonNull TextView makeTextView,
      @NonNull TextView modelTextView, @NonNull TextView newTextView,
      @NonNull RelativeLayout pagerLay, @NonNull ImageView platinumAdFavouriteBtn,
      @NonNull ImageView platinumAdImg, @NonNull ImageView priceDownImage,
      @NonNull TextView priceTextView, @NonNull TextView pricediffTextView,
      @NonNull TextView seeTheAdBtn, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull TextView typeOfSellerText, @NonNull TextView xlmTextView) {
    this.rootView = rootView;
    this.adDetailsDescriptionText = adDetailsDescriptionText;
    this.adDetailsProfileImage = adDetailsProfileImage;
    this.adTableInfos = adTableInfos;
    this.adTitleText = adTitleText;
    this.ageTextView = ageTextView;
    this.bottomBar = bottomBar;
    this.ccTextView = ccTextView;
    this.locationTextView = locationTextView;
    this.makeTextView = makeTextView;
    this.modelTextView = modelTextView;
    this.newTextView = newTextView;
    this.pagerLay = pagerLay;
    this.platinumAdFavouriteBtn = platinumAdFavouriteBtn;
    this.platinumAdImg = platinumAdImg;
    this.priceDownImage = priceDownImage;
    this.priceTextView = priceTextView;
    this.pricediffTextView = pricediffTextView;
    this.seeTheAdBtn = seeTheAdBtn;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.typeOfSellerText = typeOfSellerText;
    this.xlmTextView = xlmTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the root passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityPlatinumAdOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes get no parent-derived
    // parameters. Placing the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatinumAdOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root, which bind
    // expects. The parent is still passed so the root gets layout parameters built from it.
    View root = inflater.inflate(R.layout.activity_platinum_ad_overlay, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, which needs a non-null parent because addView is called
      // on it.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlatinumAdOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are tried in alphabetical order, which fixes which one is reported. For example, with
    // both price_text_view and toolbar missing, price_text_view is named because it comes first.
    // Falling through to the return means every lookup succeeded.
    missingId: {
      id = R.id.ad_details_description_text;
      // findChildViewById from ViewBindings searches the tree under rootView and yields null, not
      // an exception, when the id is absent. The null checks below rest on that.
      TextView adDetailsDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsDescriptionText == null) {
        break missingId;
      }

      id = R.id.ad_details_profile_image;
      CircleImageView adDetailsProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsProfileImage == null) {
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

      id = R.id.age_text_view;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // Kept as a plain View because it is wrapped into a nested binding on the next lines instead
      // of being stored directly.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested bind runs at this point, after age_text_view and before cc_text_view. Anything
      // it raises surfaces before the later ids here are examined.
      BottomBarGeneralBinding binding_bottomBar = BottomBarGeneralBinding.bind(bottomBar);

      id = R.id.cc_text_view;
      TextView ccTextView = ViewBindings.findChildViewById(rootView, id);
      if (ccTextView == null) {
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

      id = R.id.pager_lay;
      RelativeLayout pagerLay = ViewBindings.findChildViewById(rootView, id);
      if (pagerLay == null) {
        break missingId;
      }

      id = R.id.platinum_ad_favourite_btn;
      ImageView platinumAdFavouriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (platinumAdFavouriteBtn == null) {
        break missingId;
      }

      id = R.id.platinum_ad_img;
      ImageView platinumAdImg = ViewBindings.findChildViewById(rootView, id);
      if (platinumAdImg == null) {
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

      id = R.id.see_the_ad_btn;
      TextView seeTheAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeTheAdBtn == null) {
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

      id = R.id.type_of_seller_text;
      TextView typeOfSellerText = ViewBindings.findChildViewById(rootView, id);
      if (typeOfSellerText == null) {
        break missingId;
      }

      id = R.id.xlm_text_view;
      TextView xlmTextView = ViewBindings.findChildViewById(rootView, id);
      if (xlmTextView == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means a root of any other type fails here, even with
      // all ids present.
      return new ActivityPlatinumAdOverlayBinding((RelativeLayout) rootView,
          adDetailsDescriptionText, adDetailsProfileImage, adTableInfos, adTitleText, ageTextView,
          binding_bottomBar, ccTextView, locationTextView, makeTextView, modelTextView, newTextView,
          pagerLay, platinumAdFavouriteBtn, platinumAdImg, priceDownImage, priceTextView,
          pricediffTextView, seeTheAdBtn, toolbar, toolbarBack, typeOfSellerText, xlmTextView);
    }
    // Only reached through a break. getResourceName converts the numeric id into its
    // package:id/name form, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name built just
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
