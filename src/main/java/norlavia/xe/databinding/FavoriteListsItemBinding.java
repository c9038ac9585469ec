/*
 * Binds favorite_lists_item, a RelativeLayout root with seven children: five ImageViews and two
 * TextViews. Both inflate overloads end in bind, which resolves the children in a fixed order and
 * stops at the first id it cannot find, throwing a NullPointerException that names it. Only when
 * all seven are found does the private constructor run, so every field of an instance is non-null
 * and set once. Callers reach the children through the public fields and the root through getRoot.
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

public final class FavoriteListsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listAddTick;

  @NonNull
  public final TextView listCount;

  @NonNull
  public final ImageView listDeleteImage;

  @NonNull
  public final ImageView listEditImage;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final ImageView listImageOver;

  @NonNull
  public final TextView listTitle;

  private FavoriteListsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listAddTick, @NonNull TextView listCount,
      @NonNull ImageView listDeleteImage, @NonNull ImageView listEditImage,
      @NonNull ImageView listImage, @NonNull ImageView listImageOver,
      @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.listAddTick = listAddTick;
    this.listCount = listCount;
    this.listDeleteImage = listDeleteImage;
    this.listEditImage = listEditImage;
    this.listImage = listImage;
    this.listImageOver = listImageOver;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteListsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns this layout's root, which bind then searches; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.favorite_lists_item, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteListsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is list_add_tick, list_count, list_delete_image, list_edit_image, list_image,
    // list_image_over, list_title. With list_image absent, the first four succeed, id is set to
    // the list_image id, and the break skips list_image_over and list_title, so the message names
    // list_image.
    missingId: {
      id = R.id.list_add_tick;
      ImageView listAddTick = ViewBindings.findChildViewById(rootView, id);
      if (listAddTick == null) {
        break missingId;
      }

      id = R.id.list_count;
      TextView listCount = ViewBindings.findChildViewById(rootView, id);
      if (listCount == null) {
        break missingId;
      }

      id = R.id.list_delete_image;
      ImageView listDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (listDeleteImage == null) {
        break missingId;
      }

      id = R.id.list_edit_image;
      ImageView listEditImage = ViewBindings.findChildViewById(rootView, id);
      if (listEditImage == null) {
        break missingId;
      }

      id = R.id.list_image;
      ImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.list_image_over;
      ImageView listImageOver = ViewBindings.findChildViewById(rootView, id);
      if (listImageOver == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded; the cast then requires a RelativeLayout root
      // or throws ClassCastException.
      return new FavoriteListsItemBinding((RelativeLayout) rootView, listAddTick, listCount,
          listDeleteImage, listEditImage, listImage, listImageOver, listTitle);
    }
    // getResourceName maps the id left by the break to a name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
