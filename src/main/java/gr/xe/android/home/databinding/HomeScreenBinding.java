/*
 * Finds every view the home_screen layout needs and keeps each one in a final field, so callers
 * reach the views without repeated lookups. Callers can call inflate, which builds the layout and
 * passes its root to bind, or they can call bind on a view tree they already have. bind looks up
 * each ID below the root in a fixed order. It wraps the dropdown and error-popup subtrees in their
 * own binding classes, and it constructs the object only when every view is found. Otherwise it
 * throws, naming the first missing ID. Every field is final, so an instance stays tied to the one
 * view tree it was bound to.
 */
package gr.xe.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.xe.android.home.R;

/**
 * Each field of a ...Binding type wraps an included subtree and exposes that subtree's own views.
 * The other fields are the views themselves.
 */
public final class HomeScreenBinding implements ViewBinding {
  /**
   * This is the layout's root, and getRoot returns it. It is the same object as mainLayout,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText areaInputField;

  @NonNull
  public final HomeScreenAreasDropdownBinding areasDropdown;

  /**
   * This is a ConstraintLayout Group, so visibility set on it applies to all the views it
   * references at once. automotoMakeAndModelFields, jobsProfsFields and othersFields are the same
   * kind.
   */
  @NonNull
  public final Group automotoFields;

  @NonNull
  public final Group automotoMakeAndModelFields;

  @NonNull
  public final Button automotoMakeButton;

  /**
   * Makes and models share this binding type, but bind wraps two separate views. As a result,
   * automotoMakeDropdown and automotoModelDropdown are distinct instances over distinct subtrees.
   */
  @NonNull
  public final HomeScreenAutomotoMakesOrModelsDropdownBinding automotoMakeDropdown;

  @NonNull
  public final Button automotoModelButton;

  @NonNull
  public final HomeScreenAutomotoMakesOrModelsDropdownBinding automotoModelDropdown;

  /**
   * This is a ConstraintLayout Barrier, a helper that places itself at the extreme edge of the
   * views it references. The other Barrier fields work the same way.
   */
  @NonNull
  public final Barrier bottomOfAllFields;

  @NonNull
  public final Barrier bottomOfNonAreasFields;

  @NonNull
  public final Barrier endOfShadedArea;

  @NonNull
  public final HomeScreenErrorPopupBinding errorPopup;

  /**
   * This is a ComposeView, a classic view that hosts Compose content set on it later.
   * propertyFields and verticalStrip are the same kind.
   */
  @NonNull
  public final ComposeView jobsPlacesField;

  @NonNull
  public final HomeScreenJobsProfsCategoriesDropdownBinding jobsProfsCategoriesDropdown;

  @NonNull
  public final EditText jobsProfsCategoriesField;

  @NonNull
  public final Group jobsProfsFields;

  /**
   * This is the same object as rootView, made public. bind takes it by casting the root instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final HomeScreenOthersCategoriesDropdownBinding othersCategoriesDropdown;

  @NonNull
  public final EditText othersCategoriesField;

  @NonNull
  public final Group othersFields;

  @NonNull
  public final ComposeView propertyFields;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final View shadedArea;

  @NonNull
  public final ImageView startScreenXELogo;

  @NonNull
  public final MaterialButton submitAdBtn;

  @NonNull
  public final Barrier topOfAllFields;

  @NonNull
  public final Button vehicleCategoryButton;

  @NonNull
  public final HomeScreenVehicleOthersCategoriesDropdownBinding vehicleOthersTypeDropdown;

  @NonNull
  public final HomeScreenVehicleProfessionalCategoriesDropdownBinding vehicleProfessionalTypeDropdown;

  @NonNull
  public final HomeScreenVehiclePartsCategoriesDropdownBinding vehicleSparePartsTypeDropdown;

  @NonNull
  public final Button vehicleTypeButton;

  @NonNull
  public final HomeScreenVehicleTypeDropdownBinding vehicleTypeDropdown;

  @NonNull
  public final ComposeView verticalStrip;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. The constructor itself only stores the arguments and checks nothing.
   */
  private HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull EditText areaInputField,
      @NonNull HomeScreenAreasDropdownBinding areasDropdown, @NonNull Group automotoFields,
      @NonNull Group automotoMakeAndModelFields, @NonNull Button automotoMakeButton,
      @NonNull HomeScreenAutomotoMakesOrModelsDropdownBinding automotoMakeDropdown,
      @NonNull Button automotoModelButton,
      @NonNull HomeScreenAutomotoMakesOrModelsDropdownBinding automotoModelDropdown,
      @NonNull Barrier bottomOfAllFields, @NonNull Barrier bottomOfNonAreasFields,
      @NonNull Barrier endOfShadedArea, @NonNull HomeScreenErrorPopupBinding errorPopup,
      @NonNull ComposeView jobsPlacesField,
      @NonNull HomeScreenJobsProfsCategoriesDropdownBinding jobsProfsCategoriesDropdown,
      @NonNull EditText jobsProfsCategoriesField, @NonNull Group jobsProfsFields,
      @NonNull ConstraintLayout mainLayout,
      @NonNull HomeScreenOthersCategoriesDropdownBinding othersCategoriesDropdown,
      @NonNull EditText othersCategoriesField, @NonNull Group othersFields,
      @NonNull ComposeView propertyFields, @NonNull Button searchButton, @NonNull View shadedArea,
      @NonNull ImageView startScreenXELogo, @NonNull MaterialButton submitAdBtn,
      @NonNull Barrier topOfAllFields, @NonNull Button vehicleCategoryButton,
      @NonNull HomeScreenVehicleOthersCategoriesDropdownBinding vehicleOthersTypeDropdown,
      @NonNull HomeScreenVehicleProfessionalCategoriesDropdownBinding vehicleProfessionalTypeDropdown,
      @NonNull HomeScreenVehiclePartsCategoriesDropdownBinding vehicleSparePartsTypeDropdown,
      @NonNull Button vehicleTypeButton,
      @NonNull HomeScreenVehicleTypeDropdownBinding vehicleTypeDropdown,
      @NonNull ComposeView verticalStrip) {
    this.rootView = rootView;
    this.areaInputField = areaInputField;
    this.areasDropdown = areasDropdown;
    this.automotoFields = automotoFields;
    this.automotoMakeAndModelFields = automotoMakeAndModelFields;
    this.automotoMakeButton = automotoMakeButton;
    this.automotoMakeDropdown = automotoMakeDropdown;
    this.automotoModelButton = automotoModelButton;
    this.automotoModelDropdown = automotoModelDropdown;
    this.bottomOfAllFields = bottomOfAllFields;
    this.bottomOfNonAreasFields = bottomOfNonAreasFields;
    this.endOfShadedArea = endOfShadedArea;
    this.errorPopup = errorPopup;
    this.jobsPlacesField = jobsPlacesField;
    this.jobsProfsCategoriesDropdown = jobsProfsCategoriesDropdown;
    this.jobsProfsCategoriesField = jobsProfsCategoriesField;
    this.jobsProfsFields = jobsProfsFields;
    this.mainLayout = mainLayout;
    this.othersCategoriesDropdown = othersCategoriesDropdown;
    this.othersCategoriesField = othersCategoriesField;
    this.othersFields = othersFields;
    this.propertyFields = propertyFields;
    this.searchButton = searchButton;
    this.shadedArea = shadedArea;
    this.startScreenXELogo = startScreenXELogo;
    this.submitAdBtn = submitAdBtn;
    this.topOfAllFields = topOfAllFields;
    this.vehicleCategoryButton = vehicleCategoryButton;
    this.vehicleOthersTypeDropdown = vehicleOthersTypeDropdown;
    this.vehicleProfessionalTypeDropdown = vehicleProfessionalTypeDropdown;
    this.vehicleSparePartsTypeDropdown = vehicleSparePartsTypeDropdown;
    this.vehicleTypeButton = vehicleTypeButton;
    this.vehicleTypeDropdown = vehicleTypeDropdown;
    this.verticalStrip = verticalStrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root. The root's own layout_
    // attributes therefore take effect only once a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. A parent, when given, still supplies the root's layout params, and
    // attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required ID is absent below rootView. rootView must also be
   * a ConstraintLayout, or a cast throws ClassCastException.
   */
  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path after the
    // block, with id already set. This avoids repeating the throw at each check.
    missingId: {
      id = R.id.areaInputField;
      // findChildViewById searches below the root for the ID and returns null when nothing
      // matches. Setting id just before each lookup is what lets the error path report the right
      // view.
      EditText areaInputField = ViewBindings.findChildViewById(rootView, id);
      if (areaInputField == null) {
        break missingId;
      }

      id = R.id.areasDropdown;
      View areasDropdown = ViewBindings.findChildViewById(rootView, id);
      if (areasDropdown == null) {
        break missingId;
      }
      // The container is handed to the nested binding's bind only once it is known to exist. The
      // nested binding then exposes the container's own children.
      HomeScreenAreasDropdownBinding areasDropdownBinding = HomeScreenAreasDropdownBinding.bind(areasDropdown);

      id = R.id.automotoFields;
      Group automotoFields = ViewBindings.findChildViewById(rootView, id);
      if (automotoFields == null) {
        break missingId;
      }

      id = R.id.automotoMakeAndModelFields;
      Group automotoMakeAndModelFields = ViewBindings.findChildViewById(rootView, id);
      if (automotoMakeAndModelFields == null) {
        break missingId;
      }

      id = R.id.automotoMakeButton;
      Button automotoMakeButton = ViewBindings.findChildViewById(rootView, id);
      if (automotoMakeButton == null) {
        break missingId;
      }

      id = R.id.automotoMakeDropdown;
      View automotoMakeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (automotoMakeDropdown == null) {
        break missingId;
      }
      // The same bind method is called again for automotoModelDropdown on a different view,
      // producing a second, independent binding.
      HomeScreenAutomotoMakesOrModelsDropdownBinding automotoMakeDropdownBinding = HomeScreenAutomotoMakesOrModelsDropdownBinding.bind(automotoMakeDropdown);

      id = R.id.automotoModelButton;
      Button automotoModelButton = ViewBindings.findChildViewById(rootView, id);
      if (automotoModelButton == null) {
        break missingId;
      }

      id = R.id.automotoModelDropdown;
      View automotoModelDropdown = ViewBindings.findChildViewById(rootView, id);
      if (automotoModelDropdown == null) {
        break missingId;
      }
      HomeScreenAutomotoMakesOrModelsDropdownBinding automotoModelDropdownBinding = HomeScreenAutomotoMakesOrModelsDropdownBinding.bind(automotoModelDropdown);

      id = R.id.bottomOfAllFields;
      Barrier bottomOfAllFields = ViewBindings.findChildViewById(rootView, id);
      if (bottomOfAllFields == null) {
        break missingId;
      }

      id = R.id.bottomOfNonAreasFields;
      Barrier bottomOfNonAreasFields = ViewBindings.findChildViewById(rootView, id);
      if (bottomOfNonAreasFields == null) {
        break missingId;
      }

      id = R.id.endOfShadedArea;
      Barrier endOfShadedArea = ViewBindings.findChildViewById(rootView, id);
      if (endOfShadedArea == null) {
        break missingId;
      }

      id = R.id.errorPopup;
      View errorPopup = ViewBindings.findChildViewById(rootView, id);
      if (errorPopup == null) {
        break missingId;
      }
      // HomeScreenErrorPopupBinding.bind throws its own NullPointerException when a view inside
      // the popup is missing. That failure leaves this method directly rather than through
      // missingId, and the message names the inner ID.
      HomeScreenErrorPopupBinding errorPopupBinding = HomeScreenErrorPopupBinding.bind(errorPopup);

      id = R.id.jobsPlacesField;
      ComposeView jobsPlacesField = ViewBindings.findChildViewById(rootView, id);
      if (jobsPlacesField == null) {
        break missingId;
      }

      id = R.id.jobsProfsCategoriesDropdown;
      View jobsProfsCategoriesDropdown = ViewBindings.findChildViewById(rootView, id);
      if (jobsProfsCategoriesDropdown == null) {
        break missingId;
      }
      HomeScreenJobsProfsCategoriesDropdownBinding jobsProfsCategoriesDropdownBinding = HomeScreenJobsProfsCategoriesDropdownBinding.bind(jobsProfsCategoriesDropdown);

      id = R.id.jobsProfsCategoriesField;
      EditText jobsProfsCategoriesField = ViewBindings.findChildViewById(rootView, id);
      if (jobsProfsCategoriesField == null) {
        break missingId;
      }

      id = R.id.jobsProfsFields;
      Group jobsProfsFields = ViewBindings.findChildViewById(rootView, id);
      if (jobsProfsFields == null) {
        break missingId;
      }

      // mainLayout is taken by a cast rather than a lookup because it is the root itself. The cast
      // runs before the remaining checks, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, but only once every earlier view has been found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.othersCategoriesDropdown;
      View othersCategoriesDropdown = ViewBindings.findChildViewById(rootView, id);
      if (othersCategoriesDropdown == null) {
        break missingId;
      }
      HomeScreenOthersCategoriesDropdownBinding othersCategoriesDropdownBinding = HomeScreenOthersCategoriesDropdownBinding.bind(othersCategoriesDropdown);

      id = R.id.othersCategoriesField;
      EditText othersCategoriesField = ViewBindings.findChildViewById(rootView, id);
      if (othersCategoriesField == null) {
        break missingId;
      }

      id = R.id.othersFields;
      Group othersFields = ViewBindings.findChildViewById(rootView, id);
      if (othersFields == null) {
        break missingId;
      }

      id = R.id.propertyFields;
      ComposeView propertyFields = ViewBindings.findChildViewById(rootView, id);
      if (propertyFields == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.shadedArea;
      View shadedArea = ViewBindings.findChildViewById(rootView, id);
      if (shadedArea == null) {
        break missingId;
      }

      // The resource ID keeps its underscores while the field uses camel case. Renaming the ID in
      // the layout means updating this reference.
      id = R.id.start_screen_XELogo;
      ImageView startScreenXELogo = ViewBindings.findChildViewById(rootView, id);
      if (startScreenXELogo == null) {
        break missingId;
      }

      id = R.id.submitAdBtn;
      MaterialButton submitAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitAdBtn == null) {
        break missingId;
      }

      id = R.id.topOfAllFields;
      Barrier topOfAllFields = ViewBindings.findChildViewById(rootView, id);
      if (topOfAllFields == null) {
        break missingId;
      }

      id = R.id.vehicleCategoryButton;
      Button vehicleCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCategoryButton == null) {
        break missingId;
      }

      id = R.id.vehicleOthersTypeDropdown;
      View vehicleOthersTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOthersTypeDropdown == null) {
        break missingId;
      }
      HomeScreenVehicleOthersCategoriesDropdownBinding vehicleOthersTypeDropdownBinding = HomeScreenVehicleOthersCategoriesDropdownBinding.bind(vehicleOthersTypeDropdown);

      id = R.id.vehicleProfessionalTypeDropdown;
      View vehicleProfessionalTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (vehicleProfessionalTypeDropdown == null) {
        break missingId;
      }
      HomeScreenVehicleProfessionalCategoriesDropdownBinding vehicleProfessionalTypeDropdownBinding = HomeScreenVehicleProfessionalCategoriesDropdownBinding.bind(vehicleProfessionalTypeDropdown);

      id = R.id.vehicleSparePartsTypeDropdown;
      View vehicleSparePartsTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSparePartsTypeDropdown == null) {
        break missingId;
      }
      HomeScreenVehiclePartsCategoriesDropdownBinding vehicleSparePartsTypeDropdownBinding = HomeScreenVehiclePartsCategoriesDropdownBinding.bind(vehicleSparePartsTypeDropdown);

      id = R.id.vehicleTypeButton;
      Button vehicleTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeButton == null) {
        break missingId;
      }

      id = R.id.vehicleTypeDropdown;
      View vehicleTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeDropdown == null) {
        break missingId;
      }
      HomeScreenVehicleTypeDropdownBinding vehicleTypeDropdownBinding = HomeScreenVehicleTypeDropdownBinding.bind(vehicleTypeDropdown);

      id = R.id.verticalStrip;
      ComposeView verticalStrip = ViewBindings.findChildViewById(rootView, id);
      if (verticalStrip == null) {
        break missingId;
      }

      // This is reached only when every lookup has succeeded. The root is cast again and passed
      // both as rootView and as mainLayout.
      return new HomeScreenBinding((ConstraintLayout) rootView, areaInputField, areasDropdownBinding,
          automotoFields, automotoMakeAndModelFields, automotoMakeButton, automotoMakeDropdownBinding,
          automotoModelButton, automotoModelDropdownBinding, bottomOfAllFields, bottomOfNonAreasFields,
          endOfShadedArea, errorPopupBinding, jobsPlacesField, jobsProfsCategoriesDropdownBinding,
          jobsProfsCategoriesField, jobsProfsFields, mainLayout, othersCategoriesDropdownBinding,
          othersCategoriesField, othersFields, propertyFields, searchButton, shadedArea,
          startScreenXELogo, submitAdBtn, topOfAllFields, vehicleCategoryButton,
          vehicleOthersTypeDropdownBinding, vehicleProfessionalTypeDropdownBinding,
          vehicleSparePartsTypeDropdownBinding, vehicleTypeButton, vehicleTypeDropdownBinding,
          verticalStrip);
    }
    // For example, if automotoFields is absent, id still holds R.id.automotoFields when the block
    // is left. getResourceName turns that into the full name, of the form
    // package:id/automotoFields, which ends the message. When several views are absent, only the
    // first in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
