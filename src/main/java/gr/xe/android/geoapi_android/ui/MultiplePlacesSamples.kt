/*
 * Fixed lists of places and one set of place details, with Greek names, that preview code reads;
 * nothing here changes at run time.
 */
package gr.xe.android.geoapi_android.ui

import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails

/** Places and their details that the previews of the places fields show. */
internal val sampleMultiplePlaces = listOf(
    Place("1", "Αθήνα", "Αττική"),
    Place("2", "Θεσσαλονίκη", "Κεντρική Μακεδονία"),
)

/**
 * This place has no region and no name text, which gives previews a place without a full name.
 */
internal val sampleMultiplePlacesWithoutFullName = listOf(Place("3", "", null))

/**
 * Its place id matches the place above, so a preview can show that place as already selected.
 */
internal val sampleMultipleSelectedLocations = MultiplePlaceDetails(
    placeDetails = listOf(PlaceDetails(placeId = "3", formattedAddress = "Πάτρα, Αχαΐα")),
)
