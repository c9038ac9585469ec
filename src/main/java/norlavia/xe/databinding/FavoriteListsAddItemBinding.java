/*
 * Binds favorite_lists_add_item, a RelativeLayout root with two ImageViews found by id. inflate
 * produces the root and passes it to bind, which checks plus_symbol and then the_image. A missing
 * one stops the lookups with a NullPointerException naming that id; otherwise the holder stores
 * both images and the root in final fields.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class FavoriteListsAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView plusSymbol;

  @NonNull
  public final ImageView theImage;

  private FavoriteListsAddItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView plusSymbol, @NonNull ImageView theImage) {
    this.rootView = rootView;
    this.plusSymbol = plusSymbol;
    this.theImage = theImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteListsAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteListsAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps attaching out of the inflater; parent only provides layout params here.
    View root = inflater.inflate(R.layout.favorite_lists_add_item, parent, false);
    // Precondition: parent is non-null whenever this flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteListsAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If plus_symbol is absent, the_image is never looked up and the message names plus_symbol.
    missingId: {
      id = R.id.plus_symbol;
      ImageView plusSymbol = ViewBindings.findChildViewById(rootView, id);
      if (plusSymbol == null) {
        break missingId;
      }

      id = R.id.the_image;
      ImageView theImage = ViewBindings.findChildViewById(rootView, id);
      if (theImage == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; reached only when both images were found.
      return new FavoriteListsAddItemBinding((RelativeLayout) rootView, plusSymbol, theImage);
    }
    // Converts the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
