/*
 * Gives typed references to the root ConstraintLayout and the fragment container of the property
 * saved-search screen layout. inflate builds the tree from R.layout.activity_property_saved_search
 * and passes the root to bind. bind casts the root and looks up its one child by ID, throwing if
 * that child is absent.
 */
package gr.xe.android.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.my.R;

public final class ActivityPropertySavedSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills both from the one cast root, so this field needs no
   * lookup and can never be missing.
   */
  @NonNull
  public final ConstraintLayout clPropertySavedSearch;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityPropertySavedSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPropertySavedSearch,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.clPropertySavedSearch = clPropertySavedSearch;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertySavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertySavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so that bind receives the layout root rather than
    // the parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_property_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertySavedSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout, before the
      // fragment container is even searched for.
      ConstraintLayout clPropertySavedSearch = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityPropertySavedSearchBinding((ConstraintLayout) rootView,
          clPropertySavedSearch, navHostFragment);
    }
    // Only nav_host_fragment can be absent at this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
