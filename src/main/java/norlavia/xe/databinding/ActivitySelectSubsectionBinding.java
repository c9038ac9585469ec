/*
 * Gives typed access to the two required child views of the activity_select_subsection layout.
 * inflate builds the layout and hands its root to bind. bind finds fieldslay and then titlebar by
 * id and stops with a NullPointerException at the first one it cannot find.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;
import norlavia.xe.customViews.CustomTitleBar;

public final class ActivitySelectSubsectionBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fieldslay;

  @NonNull
  public final CustomTitleBar titlebar;

  private ActivitySelectSubsectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fieldslay, @NonNull CustomTitleBar titlebar) {
    this.rootView = rootView;
    this.fieldslay = fieldslay;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSubsectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSubsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind gets the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_select_subsection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSubsectionBinding bind(@NonNull View rootView) {
    // When a lookup fails, this keeps the id that was not found, for the message below.
    int id;
    missingId: {
      id = R.id.fieldslay;
      LinearLayout fieldslay = ViewBindings.findChildViewById(rootView, id);
      if (fieldslay == null) {
        break missingId;
      }

      id = R.id.titlebar;
      CustomTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only if both lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivitySelectSubsectionBinding((RelativeLayout) rootView, fieldslay, titlebar);
    }
    // For example, if titlebar is absent, id equals R.id.titlebar and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
