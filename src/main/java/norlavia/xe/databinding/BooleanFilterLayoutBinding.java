/*
 * Binds the two children of the boolean_filter_layout resource, a Switch and a title TextView, to
 * fields of a wrapper around its RelativeLayout root. inflate hands the new tree to bind, which
 * throws a NullPointerException naming the first of the two ids it cannot find.
 */
package norlavia.xe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norlavia.xe.R;

public final class BooleanFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch booleanFilterSwitch;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only once both children have been found.
   */
  private BooleanFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch booleanFilterSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.booleanFilterSwitch = booleanFilterSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooleanFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooleanFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root. The optional attach happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.boolean_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooleanFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If boolean_filter_switch is absent, title is never looked up and the message names
    // boolean_filter_switch.
    missingId: {
      id = R.id.boolean_filter_switch;
      Switch booleanFilterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (booleanFilterSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new BooleanFilterLayoutBinding((RelativeLayout) rootView, booleanFilterSwitch, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
