/*
 * Holds the ad selected on the map inside a SavedStateHandle under MAP_SELECTED_AD.
 * clearMapSelectedAd, the interface callback and direct setting all end in setMapSelectedAdValue,
 * so the handle is the only state. Reads go through getMapSelectedAdValue, which gives null when
 * nothing is stored.
 */
package gr.xe.android.property.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import gr.xe.android.property.model.PropertyAd

class PropertyMapViewModel(
    private val savedState: SavedStateHandle
) : ViewModel(), PropertyMapSelectedAdViewModel {

    fun clearMapSelectedAd() {
        // Clearing writes the null default rather than removing the key, so later reads see a
        // stored null.
        onMapSelectedAdChanged(PropertyMapSelectedAdViewModel.DEFAULT_MAP_SELECTED_AD)
    }

    /**
     * The fallback is the same null default, so a missing key and a cleared selection read
     * identically.
     */
    fun getMapSelectedAdValue(): PropertyAd? = savedState
        .get<PropertyAd>(PropertyMapSelectedAdViewModel.MAP_SELECTED_AD)
        ?: PropertyMapSelectedAdViewModel.DEFAULT_MAP_SELECTED_AD

    override fun onMapSelectedAdChanged(propertyAd: PropertyAd?) = setMapSelectedAdValue(propertyAd)

    fun setMapSelectedAdValue(value: PropertyAd?) {
        savedState.set(PropertyMapSelectedAdViewModel.MAP_SELECTED_AD, value)
    }
}
