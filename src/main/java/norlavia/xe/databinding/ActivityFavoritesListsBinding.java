/*
 * Gives typed access to the views of the activity_favorites_lists layout. inflate builds the tree
 * and passes its root to bind. bind looks up each view in a fixed order, turns the bottom_bar,
 * category_select and toolbar includes into their own binding objects, and builds the instance
 * only when all of them are found. If any lookup fails, it throws, naming the first missing ID.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class ActivityFavoritesListsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included bottom bar, built by that class's bind from the view found
   * under bottom_bar.
   */
  @NonNull
  public final BottomBarBinding bottomBar;

  /**
   * Kept as a plain View with no nested binding, so callers reach its children only by their own
   * lookups or casts.
   */
  @NonNull
  public final View bottomNavigation;

  /**
   * Nested binding for the category_select include; its children are reached through this object.
   */
  @NonNull
  public final CategorySelectBinding categorySelect;

  @NonNull
  public final GridView favoriteListsGrid;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView noResultsTxt;

  @NonNull
  public final TopbarWithBackLogoEditFiltersPlusBinding toolbar;

  private ActivityFavoritesListsBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBarBinding bottomBar, @NonNull View bottomNavigation,
      @NonNull CategorySelectBinding categorySelect, @NonNull GridView favoriteListsGrid,
      @NonNull ProgressBar loader, @NonNull TextView noResultsTxt,
      @NonNull TopbarWithBackLogoEditFiltersPlusBinding toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomNavigation = bottomNavigation;
    this.categorySelect = categorySelect;
    this.favoriteListsGrid = favoriteListsGrid;
    this.loader = loader;
    this.noResultsTxt = noResultsTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesListsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_* attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the explicit addView below does the
    // attaching, so it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_favorites_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesListsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      // bind for each include runs at once after its null check, so an exception from that nested
      // bind stops the remaining lookups.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      BottomBarBinding binding_bottomBar = BottomBarBinding.bind(bottomBar);

      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.category_select;
      View categorySelect = ViewBindings.findChildViewById(rootView, id);
      if (categorySelect == null) {
        break missingId;
      }
      CategorySelectBinding binding_categorySelect = CategorySelectBinding.bind(categorySelect);

      id = R.id.favorite_lists_grid;
      GridView favoriteListsGrid = ViewBindings.findChildViewById(rootView, id);
      if (favoriteListsGrid == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.no_results_txt;
      TextView noResultsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TopbarWithBackLogoEditFiltersPlusBinding binding_toolbar = TopbarWithBackLogoEditFiltersPlusBinding.bind(toolbar);

      // Every lookup has succeeded by this point; the cast still throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityFavoritesListsBinding((RelativeLayout) rootView, binding_bottomBar,
          bottomNavigation, binding_categorySelect, favoriteListsGrid, loader, noResultsTxt,
          binding_toolbar);
    }
    // id still holds the value of the failed step, so the message names that view by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
