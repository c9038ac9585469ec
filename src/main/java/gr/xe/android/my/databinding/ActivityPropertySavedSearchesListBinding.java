/*
 * Gives typed references to the root ConstraintLayout and the fragment container of the property
 * saved-searches list layout. inflate builds the tree from
 * R.layout.activity_property_saved_searches_list and passes its root to bind. bind looks up the
 * container by ID and then reuses the root itself as propertySavedSearchesList.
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

public final class ActivityPropertySavedSearchesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout propertySavedSearchesList;

  private ActivityPropertySavedSearchesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout propertySavedSearchesList) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.propertySavedSearchesList = propertySavedSearchesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertySavedSearchesListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertySavedSearchesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so bind receives the layout root, not the parent; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_property_saved_searches_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertySavedSearchesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the child lookup comes before the root cast, so a missing container is reported even
      // when the root has the wrong class.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The same object as rootView, obtained by cast rather than lookup; a root that is not a
      // ConstraintLayout throws ClassCastException at this line.
      ConstraintLayout propertySavedSearchesList = (ConstraintLayout) rootView;

      return new ActivityPropertySavedSearchesListBinding((ConstraintLayout) rootView,
          navHostFragment, propertySavedSearchesList);
    }
    // Reached only when nav_host_fragment is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
