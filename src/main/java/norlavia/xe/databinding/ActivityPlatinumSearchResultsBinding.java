/*
 * Gives typed access to the views of the activity_platinum_search_results layout, so callers need
 * no lookups of their own. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each required view by id in a fixed order and wraps the bottom bar and top bar menu in
 * their own bindings. It then passes everything to the private constructor. The first missing view
 * stops bind with a NullPointerException that names its resource, so any instance returned has
 * every field filled.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class ActivityPlatinumSearchResultsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the root it is given to
   * RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding for the bottom bar, built from the view found under R.id.bottom_bar, not the
   * raw view itself.
   */
  @NonNull
  public final BottomBarBinding bottomBar;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView numberOfAds;

  @NonNull
  public final GridView resultsGridview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarFilters;

  /**
   * Like bottomBar, this is a nested binding over the view with id top_bar_menu.
   */
  @NonNull
  public final TopBarMenuBinding topBarMenu;

  @NonNull
  public final ImageView topBarMenuFavorites;

  @NonNull
  public final ImageView topBarMenuIc;

  private ActivityPlatinumSearchResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBarBinding bottomBar, @NonNull ProgressBar loader,
      @NonNull TextView numberOfAds, @NonNull GridView resultsGridview,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarFilters, @NonNull TopBarMenuBinding topBarMenu,
      @NonNull ImageView topBarMenuFavorites, @NonNull ImageView topBarMenuIc) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.loader = loader;
    this.numberOfAds = numberOfAds;
    this.resultsGridview = resultsGridview;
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
  public static ActivityPlatinumSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatinumSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build layout params for the
    // root. Attaching is done separately below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_platinum_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatinumSearchResultsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails, the break leaves it at that id
    // for the error message after the block.
    int id;
    // Every break in this labeled block skips the return and lands on the exception below, so only
    // a full set of views reaches the constructor.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The bottom bar's inner views are resolved by BottomBarBinding.bind at this point, before
      // the remaining lookups run.
      BottomBarBinding binding_bottomBar = BottomBarBinding.bind(bottomBar);

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.number_of_ads;
      TextView numberOfAds = ViewBindings.findChildViewById(rootView, id);
      if (numberOfAds == null) {
        break missingId;
      }

      id = R.id.results_gridview;
      GridView resultsGridview = ViewBindings.findChildViewById(rootView, id);
      if (resultsGridview == null) {
        break missingId;
      }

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
      // The found view is wrapped by TopBarMenuBinding.bind before the last two lookups.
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

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityPlatinumSearchResultsBinding((RelativeLayout) rootView,
          binding_bottomBar, loader, numberOfAds, resultsGridview, toolbar, toolbarBack,
          toolbarFilters, binding_topBarMenu, topBarMenuFavorites, topBarMenuIc);
    }
    // For example, if toolbar_back is absent, id still equals R.id.toolbar_back here, so the
    // message names that resource and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
