/*
 * Extends Area with a map coordinate and a selection flag that lives in the FilterManager
 * instance's filter areas, not on the Area.
 */
package gr.xe.android.model

import gr.xe.androidx.maps.LatLng
import gr.xe.androidx.maps.newLatLng
import gr.xe.shared.data.mobileapi.area.Area
import norlavia.xe.managers.FilterManager

val Area.latLng: LatLng
	get() = newLatLng(lat, lng)

var Area.isSelected: Boolean
	get() = FilterManager.getInstannce().isContainedInFilterAreas(this)
	set(value) {
		// The setter always calls add or remove, even when the value is unchanged.
		if (value) FilterManager.getInstannce().addAreaToFilters(this)
		else FilterManager.getInstannce().removeAreaFromFilters(this)
	}
