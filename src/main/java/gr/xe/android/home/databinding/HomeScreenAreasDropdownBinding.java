/*
 * Binds home_screen_areas_dropdown, a LinearLayout root with a last-search button, a RecyclerView
 * and a show-list button. Either inflate overload hands the new tree to bind, which looks up the
 * three children in order and throws with the resource name of the first missing one. The binding
 * holds only these references and the root.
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

public final class HomeScreenAreasDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lastSearchButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button showListButton;

  private HomeScreenAreasDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull Button lastSearchButton, @NonNull RecyclerView recycler,
      @NonNull Button showListButton) {
    this.rootView = rootView;
    this.lastSearchButton = lastSearchButton;
    this.recycler = recycler;
    this.showListButton = showListButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenAreasDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenAreasDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only shapes layout params; the addView below handles
    // attaching and throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.home_screen_areas_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenAreasDropdownBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so leaving the block early keeps id on the view that
    // was not found.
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

      id = R.id.showListButton;
      Button showListButton = ViewBindings.findChildViewById(rootView, id);
      if (showListButton == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new HomeScreenAreasDropdownBinding((LinearLayout) rootView, lastSearchButton, recycler,
          showListButton);
    }
    // Example: with lastSearchButton and recycler present but showListButton absent, id is
    // R.id.showListButton here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
