/*
 * Wraps the views of the activity_lookup_filter_values layout in typed final fields, so callers
 * can reach them without doing their own id lookups. Both inflate overloads end in bind, which is
 * the only path to the private constructor. bind looks up every required id under the root and
 * wraps the included top bar menu in its own TopBarMenuBinding. A missing id aborts with a
 * NullPointerException naming it, so a returned object has every field set.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Instances are immutable holders: every field is final and is set once by the constructor, which
 * only bind reaches.
 */
public final class ActivityLookupFilterValuesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EditText searchAreasEditText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Holds a nested binding for the included top bar layout rather than a View, so callers reach
   * its inner views through this object.
   */
  @NonNull
  public final TopBarMenuBinding topBarMenu;

  @NonNull
  public final ImageView topBarMenuIc;

  @NonNull
  public final ListView valuesListview;

  private ActivityLookupFilterValuesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loader, @NonNull EditText searchAreasEditText, @NonNull TextView title,
      @NonNull View titleLine, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull TopBarMenuBinding topBarMenu, @NonNull ImageView topBarMenuIc,
      @NonNull ListView valuesListview) {
    this.rootView = rootView;
    this.loader = loader;
    this.searchAreasEditText = searchAreasEditText;
    this.title = title;
    this.titleLine = titleLine;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.topBarMenu = topBarMenu;
    this.topBarMenuIc = topBarMenuIc;
    this.valuesListview = valuesListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookupFilterValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookupFilterValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // params, and the call returns the inflated root rather than the parent, which is what bind
    // needs. parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lookup_filter_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookupFilterValuesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // Lookups run in a fixed order, so if both title and toolbar are absent, the error names
    // title, the earlier one.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.searchAreasEditText;
      EditText searchAreasEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchAreasEditText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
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

      id = R.id.top_bar_menu;
      View topBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenu == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      TopBarMenuBinding binding_topBarMenu = TopBarMenuBinding.bind(topBarMenu);

      id = R.id.top_bar_menu_ic;
      ImageView topBarMenuIc = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenuIc == null) {
        break missingId;
      }

      id = R.id.values_listview;
      ListView valuesListview = ViewBindings.findChildViewById(rootView, id);
      if (valuesListview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityLookupFilterValuesBinding((RelativeLayout) rootView, loader,
          searchAreasEditText, title, titleLine, toolbar, toolbarBack, binding_topBarMenu,
          topBarMenuIc, valuesListview);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
