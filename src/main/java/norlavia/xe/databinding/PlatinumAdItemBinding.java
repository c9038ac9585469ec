/*
 * Gives typed access to the views of the platinum_ad_item layout through final fields. The same
 * eight ids are bound under the same names as in MapAdItemBinding. inflate builds the tree and
 * passes it to bind, which checks each id in order and throws a NullPointerException naming the
 * first one that is absent. PlatinumadsFirstListItemLayoutBinding calls bind on each of its four
 * thumbnail views, so a missing id inside any thumbnail surfaces from here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class PlatinumAdItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView learnMoreTextView;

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

  @NonNull
  public final TextView xlmTextView;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private PlatinumAdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView learnMoreTextView, @NonNull TextView makeTextView,
      @NonNull TextView placeholderTextView, @NonNull ImageView platinumAdOverlay,
      @NonNull ImageView platinumItemFavorite, @NonNull ImageView platinumadImage,
      @NonNull TextView priceTextView, @NonNull TextView xlmTextView) {
    this.rootView = rootView;
    this.learnMoreTextView = learnMoreTextView;
    this.makeTextView = makeTextView;
    this.placeholderTextView = placeholderTextView;
    this.platinumAdOverlay = platinumAdOverlay;
    this.platinumItemFavorite = platinumItemFavorite;
    this.platinumadImage = platinumadImage;
    this.priceTextView = priceTextView;
    this.xlmTextView = xlmTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatinumAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatinumAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching happens separately so the returned view
    // is the layout root.
    View root = inflater.inflate(R.layout.platinum_ad_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can run on a tree nested inside another layout, as the thumbnails are; the search covers only
   * views below rootView.
   */
  @NonNull
  public static PlatinumAdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // A break here carries the failed id out of the block to the throw below.
    missingId: {
      id = R.id.learnMore_text_view;
      TextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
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

      id = R.id.xlm_text_view;
      TextView xlmTextView = ViewBindings.findChildViewById(rootView, id);
      if (xlmTextView == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new PlatinumAdItemBinding((RelativeLayout) rootView, learnMoreTextView, makeTextView,
          placeholderTextView, platinumAdOverlay, platinumItemFavorite, platinumadImage,
          priceTextView, xlmTextView);
    }
    // Example: if placeholder_text_view is absent, learnMore_text_view and make_text_view have
    // already passed, id holds R.id.placeholder_text_view, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
