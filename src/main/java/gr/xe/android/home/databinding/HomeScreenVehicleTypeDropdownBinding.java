/*
 * Provides typed access to the six TextViews of the home_screen_vehicle_type_dropdown layout under
 * its LinearLayout root. inflate turns the layout resource into views and passes the root to bind.
 * bind resolves auto, moto, other vehicles, prof vehicles, spare parts and taxi by id. A binding
 * is returned only when every lookup succeeds, and its fields never change afterwards.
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

public final class HomeScreenVehicleTypeDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoButton;

  @NonNull
  public final TextView motoButton;

  @NonNull
  public final TextView otherVehiclesButton;

  @NonNull
  public final TextView profVehiclesButton;

  @NonNull
  public final TextView sparePartsButton;

  @NonNull
  public final TextView taxiButton;

  /**
   * Private; bind is the only way in, so every field is known to be non-null.
   */
  private HomeScreenVehicleTypeDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoButton, @NonNull TextView motoButton,
      @NonNull TextView otherVehiclesButton, @NonNull TextView profVehiclesButton,
      @NonNull TextView sparePartsButton, @NonNull TextView taxiButton) {
    this.rootView = rootView;
    this.autoButton = autoButton;
    this.motoButton = motoButton;
    this.otherVehiclesButton = otherVehiclesButton;
    this.profVehiclesButton = profVehiclesButton;
    this.sparePartsButton = sparePartsButton;
    this.taxiButton = taxiButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenVehicleTypeDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenVehicleTypeDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to inflate; false here makes the inflater return
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.home_screen_vehicle_type_dropdown, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenVehicleTypeDropdownBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order and stop at the first failure. If spare_parts_button is absent,
    // four lookups succeed, id ends as R.id.spare_parts_button, and taxi_button is not searched.
    missingId: {
      id = R.id.auto_button;
      TextView autoButton = ViewBindings.findChildViewById(rootView, id);
      if (autoButton == null) {
        break missingId;
      }

      id = R.id.moto_button;
      TextView motoButton = ViewBindings.findChildViewById(rootView, id);
      if (motoButton == null) {
        break missingId;
      }

      id = R.id.other_vehicles_button;
      TextView otherVehiclesButton = ViewBindings.findChildViewById(rootView, id);
      if (otherVehiclesButton == null) {
        break missingId;
      }

      id = R.id.prof_vehicles_button;
      TextView profVehiclesButton = ViewBindings.findChildViewById(rootView, id);
      if (profVehiclesButton == null) {
        break missingId;
      }

      id = R.id.spare_parts_button;
      TextView sparePartsButton = ViewBindings.findChildViewById(rootView, id);
      if (sparePartsButton == null) {
        break missingId;
      }

      id = R.id.taxi_button;
      TextView taxiButton = ViewBindings.findChildViewById(rootView, id);
      if (taxiButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeScreenVehicleTypeDropdownBinding((LinearLayout) rootView, autoButton,
          motoButton, otherVehiclesButton, profVehiclesButton, sparePartsButton, taxiButton);
    }
    // Builds the message from the full resource name of the id that failed, giving a readable id
    // instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
