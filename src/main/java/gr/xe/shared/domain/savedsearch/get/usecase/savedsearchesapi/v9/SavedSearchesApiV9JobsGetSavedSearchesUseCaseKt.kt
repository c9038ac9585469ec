@file:JvmName("SavedSearchesApiV9JobsGetSavedSearchesUseCaseKt")

package gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v9

import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails
import gr.xe.shared.data.geoapi.placedetails.usecase.PlaceDetailsUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch

// Looks up each selected place by its id, or by its coordinates when it has no id; places that cannot be resolved are left out.
suspend fun JobsSavedSearch.getMissingPlaceDetailsList(
    placeDetailsUseCase: PlaceDetailsUseCase,
): List<PlaceDetails>? = this
    .jobsFilterValues
    ?.selectedPlaceDetails
    ?.placeDetails
    ?.mapNotNull { selectedPlaceDetails ->
        val placeId = selectedPlaceDetails.placeId
        val lat = selectedPlaceDetails.geolocationPoint?.lat
        val lon = selectedPlaceDetails.geolocationPoint?.lon
        try {
            // An empty id counts as missing, so the coordinates are tried instead; with neither,
            // the place is dropped.
            if (placeId.isNullOrEmpty()) {
                if (lat != null && lon != null) {
                    placeDetailsUseCase.getPlaceDetailsResult(lat, lon)
                } else {
                    null
                }
            } else {
                placeDetailsUseCase.getPlaceDetailsResult(placeId)
            }
        } catch (e: Exception) {
            // A failed lookup drops only that place, so one error does not fail the whole saved
            // search.
            null
        }
    }
