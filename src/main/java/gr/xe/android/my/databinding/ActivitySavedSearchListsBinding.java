/*
 * Gives typed references to the widgets of the saved-search lists screen layout. inflate builds
 * the tree from R.layout.activity_saved_search_lists and passes its root to bind. bind looks up
 * six children by ID in a fixed order and throws at the first one that is absent. Two of them,
 * category_select and toolbar, are included layouts and are wrapped in their own bindings,
 * CategorySelectBinding and TopbarWithBackLogoEditFiltersPlusBinding. The list view, loader and
 * no-results text are held as plain widget fields.
 */
package gr.xe.android.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.my.R;

import norlavia.xe.databinding.CategorySelectBinding;
import norlavia.xe.databinding.TopbarWithBackLogoEditFiltersPlusBinding;

public final class ActivitySavedSearchListsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind takes whatever view class carries bottom_navigation without a
   * cast.
   */
  @NonNull
  public final View bottomNavigation;

  /**
   * A child binding over the included category-select view rather than the view itself.
   */
  @NonNull
  public final CategorySelectBinding categorySelect;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView noResultsTxt;

  @NonNull
  public final ListView savedListsView;

  @NonNull
  public final TopbarWithBackLogoEditFiltersPlusBinding toolbar;

  private ActivitySavedSearchListsBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomNavigation, @NonNull CategorySelectBinding categorySelect,
      @NonNull ProgressBar loader, @NonNull TextView noResultsTxt,
      @NonNull ListView savedListsView,
      @NonNull TopbarWithBackLogoEditFiltersPlusBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.categorySelect = categorySelect;
    this.loader = loader;
    this.noResultsTxt = noResultsTxt;
    this.savedListsView = savedListsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedSearchListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedSearchListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so bind gets the layout root, not the parent; a
    // true attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_saved_search_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedSearchListsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // Wrapped immediately after its lookup and before the loader is searched for; the
      // constructor receives this binding instead of the raw View.
      CategorySelectBinding binding_categorySelect = CategorySelectBinding.bind(categorySelect);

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

      id = R.id.saved_lists_view;
      ListView savedListsView = ViewBindings.findChildViewById(rootView, id);
      if (savedListsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is handled the same way as category_select: the found View is wrapped, and
      // only the binding is kept.
      TopbarWithBackLogoEditFiltersPlusBinding binding_toolbar = TopbarWithBackLogoEditFiltersPlusBinding.bind(toolbar);

      // rootView is cast to RelativeLayout only here, after all six lookups, so a root of another
      // class fails with ClassCastException rather than the missing-view message.
      return new ActivitySavedSearchListsBinding((RelativeLayout) rootView, bottomNavigation,
          binding_categorySelect, loader, noResultsTxt, savedListsView, binding_toolbar);
    }
    // The ID left in id belongs to the first absent view, in the order bottom_navigation,
    // category_select, loader, no_results_txt, saved_lists_view, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
