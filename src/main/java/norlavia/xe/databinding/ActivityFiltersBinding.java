/*
 * Collects typed references to the views of the activity_filters layout. The inflate overloads
 * build the tree from that layout and pass its root to bind. bind resolves each view by ID in a
 * fixed order, binding the top_bar_menu include through its own class. It builds the instance only
 * when every view was found and otherwise throws, naming the ID that failed. Unlike the layouts
 * that include a top bar, this one holds a Toolbar widget directly, with its back icon and reset
 * text found as separate views.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;
import norlavia.xe.customViews.LockableScrollView;

public final class ActivityFiltersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout filtersMainLay;

  @NonNull
  public final ProgressBar loader;

  /**
   * Project scroll view type; the lookup under main_filters_scroller must find a view of this
   * class, or the typed assignment in bind fails.
   */
  @NonNull
  public final LockableScrollView mainFiltersScroller;

  @NonNull
  public final TextView numberOfAds;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleSep;

  /**
   * Holds the toolbar widget itself, not a nested binding, so its child views are the separate
   * fields that follow.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarFiltersReset;

  /**
   * Nested binding for the top_bar_menu include, built from the view found under that ID.
   */
  @NonNull
  public final TopBarMenuBinding topBarMenu;

  @NonNull
  public final ImageView topBarMenuIc;

  private ActivityFiltersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout filtersMainLay, @NonNull ProgressBar loader,
      @NonNull LockableScrollView mainFiltersScroller, @NonNull TextView numberOfAds,
      @NonNull TextView title, @NonNull View titleSep, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarFiltersReset,
      @NonNull TopBarMenuBinding topBarMenu, @NonNull ImageView topBarMenuIc) {
    this.rootView = rootView;
    this.filtersMainLay = filtersMainLay;
    this.loader = loader;
    this.mainFiltersScroller = mainFiltersScroller;
    this.numberOfAds = numberOfAds;
    this.title = title;
    this.titleSep = titleSep;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarFiltersReset = toolbarFiltersReset;
    this.topBarMenu = topBarMenu;
    this.topBarMenuIc = topBarMenuIc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw after this block, with id left on the ID that was not
    // found.
    missingId: {
      id = R.id.filters_main_lay;
      LinearLayout filtersMainLay = ViewBindings.findChildViewById(rootView, id);
      if (filtersMainLay == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_filters_scroller;
      LockableScrollView mainFiltersScroller = ViewBindings.findChildViewById(rootView, id);
      if (mainFiltersScroller == null) {
        break missingId;
      }

      id = R.id.number_of_ads;
      TextView numberOfAds = ViewBindings.findChildViewById(rootView, id);
      if (numberOfAds == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_sep;
      View titleSep = ViewBindings.findChildViewById(rootView, id);
      if (titleSep == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the androidx Toolbar, so a view of a different toolbar class under this ID throws
      // ClassCastException when assigned.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_filters_reset;
      TextView toolbarFiltersReset = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFiltersReset == null) {
        break missingId;
      }

      id = R.id.top_bar_menu;
      View topBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenu == null) {
        break missingId;
      }
      // This nested bind runs before top_bar_menu_ic is checked, so any exception it throws is
      // raised first, even if that icon is missing too.
      TopBarMenuBinding binding_topBarMenu = TopBarMenuBinding.bind(topBarMenu);

      id = R.id.top_bar_menu_ic;
      ImageView topBarMenuIc = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenuIc == null) {
        break missingId;
      }

      // Reached only when all twelve views resolved; the root must be a RelativeLayout for the
      // cast to succeed.
      return new ActivityFiltersBinding((RelativeLayout) rootView, filtersMainLay, loader,
          mainFiltersScroller, numberOfAds, title, titleSep, toolbar, toolbarBack,
          toolbarFiltersReset, binding_topBarMenu, topBarMenuIc);
    }
    // getResourceName gives the ID's full resource name, so the error points to the view to add in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
