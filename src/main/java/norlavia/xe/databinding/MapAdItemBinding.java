/*
 * Gives typed access to the views of the map_ad_item layout through final fields, with a
 * RelativeLayout as the root. inflate builds the tree from the layout and hands it to bind; bind
 * can also be called on a tree inflated elsewhere. bind checks thirteen child ids one after
 * another and builds the object only if all are present. Otherwise it throws a
 * NullPointerException naming the first id that was not found, and later ids are never looked up.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class MapAdItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to RelativeLayout
   * to fill this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fakeTextView;

  @NonNull
  public final ImageView hideBtn;

  @NonNull
  public final TextView learnMoreTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView makeTextView;

  @NonNull
  public final TextView placeholderTextView;

  @NonNull
  public final ImageView platinumAdOverlay;

  @NonNull
  public final ImageView platinumItemFavorite;

  @NonNull
  public final ImageView platinumadImage;

  @NonNull
  public final TextView priceTextView;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view under report_button must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView reportButton;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView xlmTextView;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private MapAdItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView fakeTextView,
      @NonNull ImageView hideBtn, @NonNull TextView learnMoreTextView,
      @NonNull TextView locationTextView, @NonNull TextView makeTextView,
      @NonNull TextView placeholderTextView, @NonNull ImageView platinumAdOverlay,
      @NonNull ImageView platinumItemFavorite, @NonNull ImageView platinumadImage,
      @NonNull TextView priceTextView, @NonNull AppCompatImageView reportButton,
      @NonNull TextView typeTextView, @NonNull TextView xlmTextView) {
    this.rootView = rootView;
    this.fakeTextView = fakeTextView;
    this.hideBtn = hideBtn;
    this.learnMoreTextView = learnMoreTextView;
    this.locationTextView = locationTextView;
    this.makeTextView = makeTextView;
    this.placeholderTextView = placeholderTextView;
    this.platinumAdOverlay = platinumAdOverlay;
    this.platinumItemFavorite = platinumItemFavorite;
    this.platinumadImage = platinumadImage;
    this.priceTextView = priceTextView;
    this.reportButton = reportButton;
    this.typeTextView = typeTextView;
    this.xlmTextView = xlmTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here, so the inflater returns the layout's root and not parent,
    // while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.map_ad_item, parent, false);
    // A true flag with a null parent fails at addView; the root is attached before bind, which
    // does not depend on attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the error names the earliest one
   * in that order.
   */
  @NonNull
  public static MapAdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // Breaking out leaves id set to the id that failed, which the code after the block turns into
    // a name.
    missingId: {
      id = R.id.fake_text_view;
      TextView fakeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fakeTextView == null) {
        break missingId;
      }

      id = R.id.hide_btn;
      ImageView hideBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideBtn == null) {
        break missingId;
      }

      id = R.id.learnMore_text_view;
      TextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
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

      id = R.id.placeholder_text_view;
      TextView placeholderTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTextView == null) {
        break missingId;
      }

      id = R.id.platinum_ad_overlay;
      ImageView platinumAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (platinumAdOverlay == null) {
        break missingId;
      }

      id = R.id.platinum_item_favorite;
      ImageView platinumItemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (platinumItemFavorite == null) {
        break missingId;
      }

      id = R.id.platinumad_image;
      ImageView platinumadImage = ViewBindings.findChildViewById(rootView, id);
      if (platinumadImage == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.report_button;
      // The assignment casts the found view to AppCompatImageView, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      AppCompatImageView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.type_text_view;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.xlm_text_view;
      TextView xlmTextView = ViewBindings.findChildViewById(rootView, id);
      if (xlmTextView == null) {
        break missingId;
      }

      // Only reached when all thirteen views exist; rootView must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new MapAdItemBinding((RelativeLayout) rootView, fakeTextView, hideBtn,
          learnMoreTextView, locationTextView, makeTextView, placeholderTextView,
          platinumAdOverlay, platinumItemFavorite, platinumadImage, priceTextView, reportButton,
          typeTextView, xlmTextView);
    }
    // Example: if only xlm_text_view is absent, the twelve earlier lookups pass, id holds
    // R.id.xlm_text_view, and the message ends with a resource name of the form
    // package:id/xlm_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
