/*
 * Holds typed references to the views of the home_screen_others_categories_dropdown layout.
 * inflate builds the view tree and passes its root to bind, which finds lastSearchButton, recycler
 * and showListButton by id. bind stores them with the LinearLayout root in final fields, which
 * callers read through getRoot and the public members.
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

public final class HomeScreenOthersCategoriesDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lastSearchButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button showListButton;

  /**
   * Private, so instances come only from bind, and only after all three lookups returned non-null
   * views.
   */
  private HomeScreenOthersCategoriesDropdownBinding(@NonNull LinearLayout rootView,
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
  public static HomeScreenOthersCategoriesDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenOthersCategoriesDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and left to addView below, so bind always gets the layout's
    // own root. The parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.home_screen_others_categories_dropdown, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenOthersCategoriesDropdownBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups stop at the first null. If recycler is missing, id is still R.id.recycler at the
    // break, the message names it, and showListButton is never searched.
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

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new HomeScreenOthersCategoriesDropdownBinding((LinearLayout) rootView,
          lastSearchButton, recycler, showListButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
