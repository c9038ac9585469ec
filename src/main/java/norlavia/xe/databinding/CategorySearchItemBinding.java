/*
 * Binds the category_search_item layout, exposing a logo image and two text views, one for the
 * name and one for the category, on a RelativeLayout root. inflate produces the view tree and bind
 * looks up each child once, throwing if any of the three is absent.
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

public final class CategorySearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categorySearchItemCategory;

  @NonNull
  public final ImageView categorySearchItemLogo;

  @NonNull
  public final TextView categorySearchItemName;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private CategorySearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categorySearchItemCategory, @NonNull ImageView categorySearchItemLogo,
      @NonNull TextView categorySearchItemName) {
    this.rootView = rootView;
    this.categorySearchItemCategory = categorySearchItemCategory;
    this.categorySearchItemLogo = categorySearchItemLogo;
    this.categorySearchItemName = categorySearchItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static CategorySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySearchItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is category, logo, name, and the first one absent is the one reported, so
    // an item missing both text views reports category_search_item_category.
    missingId: {
      id = R.id.category_search_item_category;
      TextView categorySearchItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (categorySearchItemCategory == null) {
        break missingId;
      }

      id = R.id.category_search_item_logo;
      ImageView categorySearchItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (categorySearchItemLogo == null) {
        break missingId;
      }

      id = R.id.category_search_item_name;
      TextView categorySearchItemName = ViewBindings.findChildViewById(rootView, id);
      if (categorySearchItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root view is not a RelativeLayout.
      return new CategorySearchItemBinding((RelativeLayout) rootView, categorySearchItemCategory,
          categorySearchItemLogo, categorySearchItemName);
    }
    // The thrown NullPointerException carries the missing view's resource name rather than its
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
