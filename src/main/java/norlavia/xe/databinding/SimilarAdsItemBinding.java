/*
 * Binds one similar-ads item layout, which carries two description texts and two images, to final
 * fields. inflate creates the view tree and then calls bind on its root. bind looks up the four
 * children in a fixed order and builds the object only when all of them exist. This makes any
 * returned instance fully populated, with a ConstraintLayout root exposed by getRoot.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class SimilarAdsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView similarAdItemDescription;

  @NonNull
  public final TextView similarAdItemDescription1;

  @NonNull
  public final ImageView similarAdItemImageView;

  @NonNull
  public final ImageView similarAdItemImageView1;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views found
   * under the same root.
   */
  private SimilarAdsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView similarAdItemDescription, @NonNull TextView similarAdItemDescription1,
      @NonNull ImageView similarAdItemImageView, @NonNull ImageView similarAdItemImageView1) {
    this.rootView = rootView;
    this.similarAdItemDescription = similarAdItemDescription;
    this.similarAdItemDescription1 = similarAdItemDescription1;
    this.similarAdItemImageView = similarAdItemImageView;
    this.similarAdItemImageView1 = similarAdItemImageView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached, with no
    // parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are generated for it. Because of
    // the false flag, the inflater returns the item root itself, which bind needs. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.similar_ads_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarAdsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    // Lookups run in the order the fields are declared. If both description views were missing,
    // only the first, similar_ad_item_description, would be named in the exception.
    missingId: {
      id = R.id.similar_ad_item_description;
      TextView similarAdItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (similarAdItemDescription == null) {
        break missingId;
      }

      id = R.id.similar_ad_item_description_1;
      TextView similarAdItemDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (similarAdItemDescription1 == null) {
        break missingId;
      }

      id = R.id.similar_ad_item_imageView;
      ImageView similarAdItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (similarAdItemImageView == null) {
        break missingId;
      }

      id = R.id.similar_ad_item_imageView_1;
      ImageView similarAdItemImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (similarAdItemImageView1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with ClassCastException instead of at the lookups.
      return new SimilarAdsItemBinding((ConstraintLayout) rootView, similarAdItemDescription,
          similarAdItemDescription1, similarAdItemImageView, similarAdItemImageView1);
    }
    // getResourceName turns the int id left in id into a readable package:type/entry name, so the
    // error tells which of the four views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
