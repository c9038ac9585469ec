/*
 * Wraps the home_screen_vehicle_professional_categories_dropdown layout, whose root is a
 * NestedScrollView, and exposes its nine vehicle-type TextViews as public final fields. inflate
 * builds the tree and delegates to bind. bind resolves the nine views one by one and constructs
 * the binding only when all are present. Otherwise it throws, naming the first absent id.
 * Instances hold no other state, so a binding stays valid for as long as its root view is kept.
 */
package gr.xe.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.xe.android.home.R;

public final class HomeScreenVehicleProfessionalCategoriesDropdownBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView rather than a LinearLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView vehicleTypeBusButton;

  @NonNull
  public final TextView vehicleTypeClarkButton;

  @NonNull
  public final TextView vehicleTypeConstructionButton;

  @NonNull
  public final TextView vehicleTypeFarmingButton;

  @NonNull
  public final TextView vehicleTypeTractorsButton;

  @NonNull
  public final TextView vehicleTypeTruckTypeAButton;

  @NonNull
  public final TextView vehicleTypeTruckTypeBButton;

  @NonNull
  public final TextView vehicleTypeTugButton;

  @NonNull
  public final TextView vehicleTypeWagonButton;

  /**
   * Private, so the nine TextViews can only arrive through bind after each was checked for null.
   */
  private HomeScreenVehicleProfessionalCategoriesDropdownBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView vehicleTypeBusButton, @NonNull TextView vehicleTypeClarkButton,
      @NonNull TextView vehicleTypeConstructionButton, @NonNull TextView vehicleTypeFarmingButton,
      @NonNull TextView vehicleTypeTractorsButton, @NonNull TextView vehicleTypeTruckTypeAButton,
      @NonNull TextView vehicleTypeTruckTypeBButton, @NonNull TextView vehicleTypeTugButton,
      @NonNull TextView vehicleTypeWagonButton) {
    this.rootView = rootView;
    this.vehicleTypeBusButton = vehicleTypeBusButton;
    this.vehicleTypeClarkButton = vehicleTypeClarkButton;
    this.vehicleTypeConstructionButton = vehicleTypeConstructionButton;
    this.vehicleTypeFarmingButton = vehicleTypeFarmingButton;
    this.vehicleTypeTractorsButton = vehicleTypeTractorsButton;
    this.vehicleTypeTruckTypeAButton = vehicleTypeTruckTypeAButton;
    this.vehicleTypeTruckTypeBButton = vehicleTypeTruckTypeBButton;
    this.vehicleTypeTugButton = vehicleTypeTugButton;
    this.vehicleTypeWagonButton = vehicleTypeWagonButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenVehicleProfessionalCategoriesDropdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenVehicleProfessionalCategoriesDropdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the scroll-view root. The parent, when
    // given, only lends its layout params.
    View root = inflater.inflate(R.layout.home_screen_vehicle_professional_categories_dropdown, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent is not allowed in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenVehicleProfessionalCategoriesDropdownBinding bind(
      @NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // findChildViewById searches the views below the root, so each id may sit at any depth under
    // the scroll view. The search order is bus, clark, construction, farming, tractors, truck type
    // a, truck type b, tug, wagon.
    missingId: {
      id = R.id.vehicle_type_bus_button;
      TextView vehicleTypeBusButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeBusButton == null) {
        break missingId;
      }

      id = R.id.vehicle_type_clark_button;
      TextView vehicleTypeClarkButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeClarkButton == null) {
        break missingId;
      }

      id = R.id.vehicle_type_construction_button;
      TextView vehicleTypeConstructionButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeConstructionButton == null) {
        break missingId;
      }

      id = R.id.vehicle_type_farming_button;
      TextView vehicleTypeFarmingButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeFarmingButton == null) {
        break missingId;
      }

      id = R.id.vehicle_type_tractors_button;
      TextView vehicleTypeTractorsButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTractorsButton == null) {
        break missingId;
      }

      id = R.id.vehicle_type_truck_type_a_button;
      TextView vehicleTypeTruckTypeAButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTruckTypeAButton == null) {
        break missingId;
      }

      // Example: if vehicle_type_truck_type_b_button is missing, six lookups succeed and this one
      // breaks with id set to it. The tug and wagon lookups never run.
      id = R.id.vehicle_type_truck_type_b_button;
      TextView vehicleTypeTruckTypeBButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTruckTypeBButton == null) {
        break missingId;
      }

      id = R.id.vehicle_type_tug_button;
      TextView vehicleTypeTugButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTugButton == null) {
        break missingId;
      }

      id = R.id.vehicle_type_wagon_button;
      TextView vehicleTypeWagonButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeWagonButton == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root; a root of any other class throws
      // ClassCastException here.
      return new HomeScreenVehicleProfessionalCategoriesDropdownBinding((NestedScrollView) rootView,
          vehicleTypeBusButton, vehicleTypeClarkButton, vehicleTypeConstructionButton,
          vehicleTypeFarmingButton, vehicleTypeTractorsButton, vehicleTypeTruckTypeAButton,
          vehicleTypeTruckTypeBButton, vehicleTypeTugButton, vehicleTypeWagonButton);
    }
    // Only the first missing id is reported, so a layout missing several views shows them one
    // failure at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
