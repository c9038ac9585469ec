/*
 * Declares the contract for picking a vehicle step by step: the screen reports each choice through
 * an on-selected callback and observes LiveData for the chosen vehicle type, its subcategory, make
 * and model, plus the makes and models to offer.
 */
package gr.xe.android.home.viewmodel

import androidx.lifecycle.LiveData
import gr.xe.android.model.FilterValueObject
import gr.xe.android.viewmodel.XeViewModel
import gr.xe.kotlinx.request.Status

interface AutomotoViewModel : XeViewModel {

    /**
     * Makes come wrapped in Status, and the list inside may be null.
     */
    val allVehicleTypeMakes: LiveData<Status<List<FilterValueObject>?>>

    val allMakeModels: LiveData<List<FilterValueObject>?>

    /**
     * Paired with the LiveData below, this value is read directly instead of observed.
     */
    val selectedVehicleTypeValue: VehicleType?
    val selectedVehicleType: LiveData<VehicleType?>

    val selectedVehicleProfCategoryValue: VehicleProfCategory?
    val selectedVehicleProfCategory: LiveData<VehicleProfCategory?>

    val selectedVehicleSparePartsCategoryValue: VehicleSparePartsCategory?
    val selectedVehicleSparePartsCategory: LiveData<VehicleSparePartsCategory?>

    val selectedVehicleOthersCategoryValue: VehicleOthersCategory?
    val selectedVehicleOthersCategory: LiveData<VehicleOthersCategory?>

    val selectedMake: LiveData<FilterValueObject?>
    val selectedModel: LiveData<FilterValueObject?>

    fun onSelectedVehicleType(type: VehicleType)
    fun onSelectedMake(make: FilterValueObject)
    fun onSelectedModel(model: FilterValueObject)

    fun onSelectedVehicleProfCategory(category: VehicleProfCategory)
    fun onSelectedVehicleSparePartsCategory(category: VehicleSparePartsCategory)
    fun onSelectedVehicleOthersCategory(category: VehicleOthersCategory)
}
