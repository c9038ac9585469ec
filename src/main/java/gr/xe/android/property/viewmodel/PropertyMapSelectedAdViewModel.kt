/*
 * Contract for reporting a changed map-selected ad, plus its null default and storage key.
 */
package gr.xe.android.property.viewmodel

import gr.xe.android.property.model.PropertyAd

interface PropertyMapSelectedAdViewModel {

    fun onMapSelectedAdChanged(propertyAd: PropertyAd?)

    companion object {
        val DEFAULT_MAP_SELECTED_AD: PropertyAd? = null
        // SavedStateHandle key under which PropertyMapViewModel stores the selected ad.
        const val MAP_SELECTED_AD = "MAP_SELECTED_AD"
    }
}
