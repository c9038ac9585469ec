package gr.xe.android.property.results

import android.content.Context
import gr.xe.android.property.viewmodel.PropertyFilterValues
import gr.xe.android.savedsearch.R
import gr.xe.androidx.maps.LatLng
import gr.xe.androidx.maps.newLatLng
import gr.xe.shared.data.geoapi.placedetails.service.response.getGeoPlaceNames
import gr.xe.shared.data.mobileapi.ad.PropertyAdMobileApi

fun PropertyFilterValues.formattedRecommendedTitle(context: Context): String {
    val transactionType = context
        .getString(getResultsTitleText(propertyTransactionType))
    val propertyType = context
        .getString(getResultsTitleText(this.propertyType))
    val recommendedTitle = context
        .getString(
            R.string.saved_search_title_transactionType_propertyType,
            transactionType,
            propertyType
        )

    val geoPlaceNames: List<String>? = selectedPlaceDetails
        ?.getGeoPlaceNames()
    val masterViewPort = selectedPlaceDetails?.masterViewPort

    // One name gives that name (blank becomes null), several give the multiple-areas text, and no
    // names with a viewport give the map-area text.
    val location: String? = when {
        geoPlaceNames != null && geoPlaceNames.size == 1 -> geoPlaceNames
            .first()
            .ifEmpty { null }

        geoPlaceNames != null && geoPlaceNames.size > 1 -> context
            .getString(R.string.multiple_areas)

        geoPlaceNames == null && masterViewPort != null -> context
            .getString(R.string.multiple_areas_map)


        else -> null
    }

    // The null location drops out, so the separator appears only when a location exists, e.g.
    // "title | area".
    return listOfNotNull(recommendedTitle, location)
        .joinToString(separator = " | ")
}

/**
 * A missing coordinate falls back to 0.0, so a pin with no position lands at 0,0.
 */
internal val PropertyAdMobileApi.location: LatLng get() = (latitude ?: .0) newLatLng (longitude ?: .0)
