/*
 * Derives the map display data for a PropertyAd through extension properties. mapInfo is the entry
 * point: it builds a PropertyMapInfo only when location resolves. It fills that info from
 * mapCircleRadius, which picks the radius from the item type and subtype, and from zoomLevel,
 * which zooms out only when the larger circle is drawn around a hidden address. mapAddressCaption
 * then reads the built info during composition to choose the text shown with the map.
 */
@file:JvmName("PropertyMapInfoKt")

package gr.xe.android.property.details.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.viewmodel.PropertySubtype
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.androidx.maps.LatLng
import gr.xe.androidx.maps.newLatLng

private const val MAP_DEFAULT_ZOOM = 15.5f
private const val MAP_CIRCLE_MAX_RADIUS_ZOOM = 14.6f
const val MAP_CIRCLE_DEFAULT_RADIUS = 200.0
const val MAP_CIRCLE_MAX_RADIUS = 400.0

private val PropertyAd.zoomLevel: Float
    get() {
        val mapCircleRadius = mapCircleRadius
        // Example: a Land ad with a hidden address gets radius 400, so zoom 14.6, while the same
        // ad with its address shown, or any ad with radius 200, keeps 15.5.
        return if (isExactAddressHidden && mapCircleRadius == MAP_CIRCLE_MAX_RADIUS) {
                MAP_CIRCLE_MAX_RADIUS_ZOOM
            } else {
                MAP_DEFAULT_ZOOM
            }
    }

private val profSubTypesWithMaxCircleRadius: List<PropertySubtype> = listOf(
    PropertyType.Professional.Apothiki,
    PropertyType.Professional.Biotexnia,
    PropertyType.Professional.Exhibition,
    PropertyType.Professional.Prof,
    PropertyType.Professional.Building,
    PropertyType.Professional.Industrial,
    PropertyType.Professional.Ktirio,
)

val PropertyAd.mapInfo: PropertyMapInfo?
    get() = location?.let {
        PropertyMapInfo(
            adLocation = it,
            circleRadius = mapCircleRadius,
            isExactAddressHidden = isExactAddressHidden,
            placeFormattedAddress = placeFormattedAddress,
            initialZoomLevel = zoomLevel,
        )
    }

val PropertyAd.mapCircleRadius: Double
    get() = if (itemType == PropertyType.Land
        || (itemType == PropertyType.Professional && profSubTypesWithMaxCircleRadius.contains(subtype))
    ) {
        MAP_CIRCLE_MAX_RADIUS
    } else {
        MAP_CIRCLE_DEFAULT_RADIUS
    }

/**
 * Null unless both latitude and longitude are present, and in that case mapInfo is null too.
 */
val PropertyAd.location: LatLng?
    get() = latitude
        ?.let { lat -> longitude?.let { lng -> newLatLng(lat, lng) } }

/**
 * Composable because the hidden-address notice comes from stringResource. When the address is
 * shown the result can still be null.
 */
val PropertyMapInfo.mapAddressCaption: String?
    @Composable
    get() = if (!isExactAddressHidden) {
        placeFormattedAddress
    } else {
        stringResource(R.string.property_ad_details_map_section_exact_address_is_hidden)
    }
