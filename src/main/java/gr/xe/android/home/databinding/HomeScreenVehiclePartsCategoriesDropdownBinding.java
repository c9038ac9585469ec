/*
 * Binds the home_screen_vehicle_parts_categories_dropdown layout: inflate creates its view tree,
 * and bind resolves the auto parts, moto parts and prof parts TextViews beneath the LinearLayout
 * root. The result is an immutable holder; bind either returns a complete binding or throws, so
 * the public fields never need null checks.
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

public final class HomeScreenVehiclePartsCategoriesDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vehicleTypeAutoPartsButton;

  @NonNull
  public final TextView vehicleTypeMotoPartsButton;

  @NonNull
  public final TextView vehicleTypeProfPartsButton;

  /**
   * Private constructor; bind is its only caller and passes views already checked for null.
   */
  private HomeScreenVehiclePartsCategoriesDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vehicleTypeAutoPartsButton, @NonNull TextView vehicleTypeMotoPartsButton,
      @NonNull TextView vehicleTypeProfPartsButton) {
    this.rootView = rootView;
    this.vehicleTypeAutoPartsButton = vehicleTypeAutoPartsButton;
    this.vehicleTypeMotoPartsButton = vehicleTypeMotoPartsButton;
    this.vehicleTypeProfPartsButton = vehicleTypeProfPartsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenVehiclePartsCategoriesDropdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenVehiclePartsCategoriesDropdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; false here means the inflater returns the new root, not the
    // parent, and attaching happens separately.
    View root = inflater.inflate(R.layout.home_screen_vehicle_parts_categories_dropdown, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, because attaching is only requested together with a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenVehiclePartsCategoriesDropdownBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // If only vehicle_type_prof_parts_button is missing, the first two lookups succeed, the third
    // breaks, and id still holds R.id.vehicle_type_prof_parts_button for the message.
    missingId: {
      id = R.id.vehicle_type_auto_parts_button;
      TextView vehicleTypeAutoPartsButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeAutoPartsButton == null) {
        break missingId;
      }

      id = R.id.vehicle_type_moto_parts_button;
      TextView vehicleTypeMotoPartsButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeMotoPartsButton == null) {
        break missingId;
      }

      id = R.id.vehicle_type_prof_parts_button;
      TextView vehicleTypeProfPartsButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeProfPartsButton == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other view class throws ClassCastException at this cast.
      return new HomeScreenVehiclePartsCategoriesDropdownBinding((LinearLayout) rootView,
          vehicleTypeAutoPartsButton, vehicleTypeMotoPartsButton, vehicleTypeProfPartsButton);
    }
    // Reached only through a break. The resource name gives a readable id in the message instead
    // of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
