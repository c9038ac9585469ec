/*
 * Binds a dropdown layout whose root is a LinearLayout with a button and a RecyclerView below it.
 * inflate builds home_screen_jobs_profs_categories_dropdown and passes its root to bind. bind
 * finds both views by ID, or throws NullPointerException naming the first one missing.
 * HomeScreenBinding.bind calls this bind on its jobsProfsCategoriesDropdown subtree.
 */
package gr.xe.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.home.R;

public final class HomeScreenJobsProfsCategoriesDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lastSearchButton;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView recycler;

  private HomeScreenJobsProfsCategoriesDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull Button lastSearchButton, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.lastSearchButton = lastSearchButton;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenJobsProfsCategoriesDropdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenJobsProfsCategoriesDropdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's LinearLayout root rather than the parent. bind casts to
    // that root type.
    View root = inflater.inflate(R.layout.home_screen_jobs_profs_categories_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run lastSearchButton first, then recycler, so if both are absent only lastSearchButton
   * is named. The root must be a LinearLayout, and it is cast only after both views are found.
   */
  @NonNull
  public static HomeScreenJobsProfsCategoriesDropdownBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.lastSearchButton;
      Button lastSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new HomeScreenJobsProfsCategoriesDropdownBinding((LinearLayout) rootView,
          lastSearchButton, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
