/*
 * Wraps the saved-searches list layout so its root and its one required child can be reached
 * through typed fields. Callers either inflate the layout, which hands the new root to bind, or
 * pass an already inflated root straight to bind. bind checks the child by ID and is the only
 * place an instance is built.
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

public final class ActivityJobsSavedSearchesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout jobsSavedSearchesList;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityJobsSavedSearchesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout jobsSavedSearchesList,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.jobsSavedSearchesList = jobsSavedSearchesList;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsSavedSearchesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsSavedSearchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps attaching under the caller's control; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_jobs_saved_searches_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobsSavedSearchesListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      ConstraintLayout jobsSavedSearchesList = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityJobsSavedSearchesListBinding((ConstraintLayout) rootView,
          jobsSavedSearchesList, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
