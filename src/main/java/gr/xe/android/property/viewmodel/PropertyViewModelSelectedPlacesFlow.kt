package gr.xe.android.property.viewmodel

import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails

class PropertyViewModelSelectedPlacesFlow(
	val places: Set<Place>,
	val placeDetails: MultiplePlaceDetails?
)
{
	// Selected places win; the place details are used only when none are selected
	operator fun invoke() = places.takeIf { it.isNotEmpty() } ?: placeDetails
}
