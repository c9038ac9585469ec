/*
 * Derives a name list and a comma-joined id string from a MultiplePlaceDetails response.
 */
@file:JvmName("MultiplePlaceDetailsKt")

package gr.xe.shared.data.geoapi.placedetails.service.response

import gr.xe.kotlinx.collections.joinToStringNotNull

/**
 * Null only when placeDetails is null; entries whose name is null are dropped.
 */
val MultiplePlaceDetails.geoPlaceNames: List<String>?
    get() = placeDetails?.mapNotNull { placeDetails -> placeDetails.name }

/**
 * Joins each entry's placeId with commas; null when placeDetails is null.
 */
val MultiplePlaceDetails.metadataPlaceIds: String?
    get() = placeDetails?.joinToStringNotNull(",") { placeDetails -> placeDetails.placeId }
