/*
 * Gives typed references to the root ConstraintLayout and the ComposeView of the temporary
 * property saved-search layout. The ComposeView is where Jetpack Compose content is placed inside
 * this View-based screen. inflate builds the tree from
 * R.layout.activity_property_saved_search_temporary and passes the root to bind, which casts the
 * root and looks up the single child by ID.
 */
package gr.xe.android.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.my.R;

public final class ActivityPropertySavedSearchTemporaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPropertySavedSearchTemporary;

  @NonNull
  public final ComposeView composeView;

  private ActivityPropertySavedSearchTemporaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPropertySavedSearchTemporary,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.clPropertySavedSearchTemporary = clPropertySavedSearchTemporary;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertySavedSearchTemporaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertySavedSearchTemporaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_property_saved_search_temporary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertySavedSearchTemporaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself with no lookup. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, before composeView is searched for.
      ConstraintLayout clPropertySavedSearchTemporary = (ConstraintLayout) rootView;

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // rootView and clPropertySavedSearchTemporary receive the same object.
      return new ActivityPropertySavedSearchTemporaryBinding((ConstraintLayout) rootView,
          clPropertySavedSearchTemporary, composeView);
    }
    // composeView is the only lookup, so this message can name only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
