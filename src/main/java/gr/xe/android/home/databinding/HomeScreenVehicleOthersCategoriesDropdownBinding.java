/*
 * Gives typed access to the three vehicle-type TextViews of the
 * home_screen_vehicle_others_categories_dropdown layout. Either inflate creates the tree from that
 * layout and then calls bind, or a caller with an existing root calls bind directly. bind resolves
 * the caravan, misc and plane views by id and keeps them, with the LinearLayout root, in final
 * fields.
 */
package gr.xe.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.home.R;

public final class HomeScreenVehicleOthersCategoriesDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vehicleTypeCaravanButton;

  @NonNull
  public final TextView vehicleTypeMiscButton;

  @NonNull
  public final TextView vehicleTypePlaneButton;

  /**
   * Reached only from bind once every child lookup has succeeded, so no field is ever null.
   */
  private HomeScreenVehicleOthersCategoriesDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vehicleTypeCaravanButton, @NonNull TextView vehicleTypeMiscButton,
      @NonNull TextView vehicleTypePlaneButton) {
    this.rootView = rootView;
    this.vehicleTypeCaravanButton = vehicleTypeCaravanButton;
    this.vehicleTypeMiscButton = vehicleTypeMiscButton;
    this.vehicleTypePlaneButton = vehicleTypePlaneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenVehicleOthersCategoriesDropdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent means no parent-derived layout params, and attaching
    // stays off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenVehicleOthersCategoriesDropdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself rather than the parent, which
    // bind below relies on.
    View root = inflater.inflate(R.layout.home_screen_vehicle_others_categories_dropdown, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenVehicleOthersCategoriesDropdownBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each step records its id before searching. With vehicle_type_misc_button absent, the caravan
    // lookup succeeds, the misc lookup breaks with id set to it, and the plane lookup never runs.
    missingId: {
      id = R.id.vehicle_type_caravan_button;
      TextView vehicleTypeCaravanButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeCaravanButton == null) {
        break missingId;
      }

      id = R.id.vehicle_type_misc_button;
      TextView vehicleTypeMiscButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeMiscButton == null) {
        break missingId;
      }

      id = R.id.vehicle_type_plane_button;
      TextView vehicleTypePlaneButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypePlaneButton == null) {
        break missingId;
      }

      // Casting to LinearLayout fixes the root type; bind on a root of another class fails here
      // with ClassCastException.
      return new HomeScreenVehicleOthersCategoriesDropdownBinding((LinearLayout) rootView,
          vehicleTypeCaravanButton, vehicleTypeMiscButton, vehicleTypePlaneButton);
    }
    // Turns the int id into its full resource name so the unchecked exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
