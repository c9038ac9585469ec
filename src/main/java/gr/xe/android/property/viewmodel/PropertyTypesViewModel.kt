/*
 * Describes a view model that exposes the selected transaction and property types as observable
 * values and takes selection events.
 */
package gr.xe.android.property.viewmodel

import androidx.lifecycle.LiveData

interface PropertyTypesViewModel {

    val selectedPropertyTransactionType: LiveData<PropertyTransactionType>
    val selectedPropertyType: LiveData<PropertyType>

    fun onSelectedPropertyTransactionType(type: PropertyTransactionType)

    fun onSelectedPropertyType(type: PropertyType)

    companion object {

        // Starting selections: residence for the property type and rent for the transaction type.
        val DEFAULT_PROPERTY_TYPE: PropertyType = PropertyType.Residence
        val DEFAULT_PROPERTY_TRANSACTION_TYPE: PropertyTransactionType = PropertyTransactionType.Rent
    }
}
