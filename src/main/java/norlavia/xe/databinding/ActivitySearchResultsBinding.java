/*
 * Gives typed access to the views of the activity_search_results layout. The flow matches the
 * other bindings: inflate builds the layout, bind finds each required view by id in a fixed order,
 * and the private constructor stores the results. This layout adds a second ProgressBar and a
 * ListView, and it exposes the root a second time as searchResultsLayout. A missing view makes
 * bind throw a NullPointerException naming the first id it could not find.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class ActivitySearchResultsBinding implements ViewBinding {
  /**
   * The layout's root; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBarBinding bottomBar;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ProgressBar moreLoader;

  @NonNull
  public final TextView numberOfAds;

  @NonNull
  public final ListView resultsListview;

  /**
   * Holds the same object as rootView; it is taken straight from the root in bind, not found by a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout searchResultsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarFilters;

  @NonNull
  public final TopBarMenuBinding topBarMenu;

  @NonNull
  public final ImageView topBarMenuFavorites;

  @NonNull
  public final ImageView topBarMenuIc;

  private ActivitySearchResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBarBinding bottomBar, @NonNull ProgressBar loader,
      @NonNull ProgressBar moreLoader, @NonNull TextView numberOfAds,
      @NonNull ListView resultsListview, @NonNull RelativeLayout searchResultsLayout,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull ImageView toolbarFilters,
      @NonNull TopBarMenuBinding topBarMenu, @NonNull ImageView topBarMenuFavorites,
      @NonNull ImageView topBarMenuIc) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.loader = loader;
    this.moreLoader = moreLoader;
    this.numberOfAds = numberOfAds;
    this.resultsListview = resultsListview;
    this.searchResultsLayout = searchResultsLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarFilters = toolbarFilters;
    this.topBarMenu = topBarMenu;
    this.topBarMenuFavorites = topBarMenuFavorites;
    this.topBarMenuIc = topBarMenuIc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding the root afterwards keeps bind
    // working on the layout's root, because inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultsBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the id that was not found; the code after the labeled
    // block reads it.
    int id;
    // Each break jumps out of this block straight to the exception, so the constructor call is
    // reached only when every lookup succeeds.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Builds the nested bottom bar binding from the found view before the remaining lookups run.
      BottomBarBinding binding_bottomBar = BottomBarBinding.bind(bottomBar);

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.more_loader;
      ProgressBar moreLoader = ViewBindings.findChildViewById(rootView, id);
      if (moreLoader == null) {
        break missingId;
      }

      id = R.id.number_of_ads;
      TextView numberOfAds = ViewBindings.findChildViewById(rootView, id);
      if (numberOfAds == null) {
        break missingId;
      }

      id = R.id.results_listview;
      ListView resultsListview = ViewBindings.findChildViewById(rootView, id);
      if (resultsListview == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children, so the root itself is
      // taken directly. This step has no null check and does not update id.
      RelativeLayout searchResultsLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_filters;
      ImageView toolbarFilters = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilters == null) {
        break missingId;
      }

      id = R.id.top_bar_menu;
      View topBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenu == null) {
        break missingId;
      }
      // Wraps the top bar menu view in its own binding; the two top bar icons that follow are
      // still looked up from this root.
      TopBarMenuBinding binding_topBarMenu = TopBarMenuBinding.bind(topBarMenu);

      id = R.id.top_bar_menu_favorites;
      ImageView topBarMenuFavorites = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenuFavorites == null) {
        break missingId;
      }

      id = R.id.top_bar_menu_ic;
      ImageView topBarMenuIc = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenuIc == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as searchResultsLayout.
      return new ActivitySearchResultsBinding((RelativeLayout) rootView, binding_bottomBar, loader,
          moreLoader, numberOfAds, resultsListview, searchResultsLayout, toolbar, toolbarBack,
          toolbarFilters, binding_topBarMenu, topBarMenuFavorites, topBarMenuIc);
    }
    // For example, if more_loader is absent, id still equals R.id.more_loader, the message names
    // that resource, and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
