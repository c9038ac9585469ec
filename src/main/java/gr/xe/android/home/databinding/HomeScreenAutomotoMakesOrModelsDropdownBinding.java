/*
 * Binds home_screen_automoto_makes_or_models_dropdown, a LinearLayout root wrapping a single
 * RecyclerView. It follows the same path as the other bindings, where inflate builds the tree and
 * bind looks up the child. Because only one lookup exists, id always names the recycler when bind
 * throws.
 */
package gr.xe.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.home.R;

public final class HomeScreenAutomotoMakesOrModelsDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private HomeScreenAutomotoMakesOrModelsDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenAutomotoMakesOrModelsDropdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenAutomotoMakesOrModelsDropdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; attaching happens separately when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.home_screen_automoto_makes_or_models_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenAutomotoMakesOrModelsDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before the search so the failure path below can name it.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HomeScreenAutomotoMakesOrModelsDropdownBinding((LinearLayout) rootView, recycler);
    }
    // Only reached when the recycler lookup returns null; the message gives that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
