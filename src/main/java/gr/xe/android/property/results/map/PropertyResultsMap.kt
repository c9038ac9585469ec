/*
 * Draws property ads as price pins on a map and turns each price into a short label.
 * PropertyResultsMap passes the camera state, map settings and click callbacks straight to GeoMap.
 * It then adds one MarkerComposable for each ad that has both a location and a numeric price. The
 * ad whose id equals selectedAdId is drawn as selected. Each pin's text comes from toMarkerLabel,
 * which scales the price to billions, millions or thousands and adds the matching tag.
 */
package gr.xe.android.property.results.map

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.property.details.map.location
import gr.xe.android.property.model.PropertyAd
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.maps.LatLng
import gr.xe.androidx.maps.compose.CameraPositionState
import gr.xe.androidx.maps.compose.GeoMap
import gr.xe.androidx.maps.compose.MapProperties
import gr.xe.androidx.maps.compose.MapUiSettings
import gr.xe.androidx.maps.compose.MarkerComposable
import gr.xe.androidx.maps.compose.rememberCameraPositionState
import java.math.BigDecimal

/**
 * These two values set the default zoom range in MapProperties, and only the minimum can be seen
 * outside this file.
 */
private const val MAP_MAX_ZOOM_PREFERENCE = 18f

const val MAP_MIN_ZOOM_PREFERENCE = 6f

/**
 * Every parameter except propertyAds has a default, and each callback defaults to doing nothing.
 */
@Composable
fun PropertyResultsMap(
    modifier: Modifier = Modifier,
    properties: MapProperties = MapProperties(
        maxZoomPreference = MAP_MAX_ZOOM_PREFERENCE,
        minZoomPreference = MAP_MIN_ZOOM_PREFERENCE
    ),
    settings: MapUiSettings = MapUiSettings(
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        zoomControlsEnabled = false
    ),
    state: CameraPositionState = rememberCameraPositionState(),
    onMapClick: (LatLng) -> Unit = { },
    onMapLoaded: () -> Unit = { },
    onMarkerClick: (PropertyAd) -> Unit = { },
    propertyAds: List<PropertyAd>,
    selectedAdId: String? = null,
) {
    // Both values become the map's content padding, so the map's own controls and camera framing
    // stay inside these insets.
    val horizontalPadding = dimensionResource(id = R.dimen.property_map_content_padding_horizontal)
    val verticalPadding = dimensionResource(id = R.dimen.property_map_content_padding_vertical)
    GeoMap(
        modifier = modifier.locatorTag(
            testTag = stringResource(id = R.string.property_results_map_test_tag)
        ),
        cameraPositionState = state,
        properties = properties,
        uiSettings = settings,
        onMapClick = onMapClick,
        onMapLoaded = onMapLoaded,
        contentPadding = PaddingValues(horizontalPadding, verticalPadding),
    ) {
        for (ad in propertyAds) {
            val isAdSelected = ad.id == selectedAdId
            val geoPoint = ad.location ?: continue
            // An ad gets no pin if it has no location or if its price is null or does not parse as
            // a number.
            val adPrice = ad.price?.toBigDecimalOrNull() ?: continue

            // Keying on the shown price, styling and selection state redraws the pin
            // when any of them changes. The higher zIndex keeps the selected pin above overlapping ones.
            MarkerComposable(
                keys = arrayOf(
                    adPrice,
                    isAdSelected,
                    ad.isGold,
                    ad.isSponsored,
                    !ad.groupId.isNullOrBlank() && !ad.isSponsored,
                ),
                position = geoPoint,
                onClick = {
                    onMarkerClick(ad)
                    true
                },
                zIndex = if (isAdSelected) 1f else 0f,
            ) {
                // isBold and showBorder use the same gold-or-sponsored test, and isUniqueAd
                // repeats the expression in the marker keys, so a change to it redraws the pin.
                PropertyMapPin(
                    priceText = adPrice.toMarkerLabel(context = LocalContext.current),
                    isSelected = isAdSelected,
                    isBold = ad.isGold || ad.isSponsored,
                    showBorder = ad.isGold || ad.isSponsored,
                    isUniqueAd = !ad.groupId.isNullOrBlank() && !ad.isSponsored,
                )
            }
        }
    }
}

/**
 * The price is divided by the largest of 1e9, 1e6 or 1e3 that it reaches. That tier's tag string
 * is filled in with the currency sign. Below 1000, including zero and negative values, the value
 * is kept unscaled and only the currency sign is added. Going through Float can lose precision on
 * very large prices.
 */
private fun BigDecimal.toMarkerLabel(context: Context): String {
    val (simplePrice, suffix) = when {
        this >= BigDecimal.valueOf(1_000_000_000) -> {
            toFloat() / 1_000_000_000 to
                    context.getString(
                        R.string.map_pin_billion_tag,
                        context.getString(R.string.currency_sign)
                    )
        }

        this >= BigDecimal.valueOf(1_000_000) -> {
            toFloat() / 1_000_000 to
                    context.getString(
                        R.string.map_pin_million_tag,
                        context.getString(R.string.currency_sign)
                    )
        }

        this >= BigDecimal.valueOf(1_000) -> {
            toFloat() / 1_000 to
                    context.getString(
                        R.string.map_pin_thousands_tag,
                        context.getString(R.string.currency_sign)
                    )
        }

        else -> {
            toFloat() to
                    context.getString(R.string.currency_sign)
        }
    }
    // The value is formatted with one decimal in the default locale, so 1_500_000 gives "1.5" and
    // 2_000 gives "2.0".
    var markerLabel = "%.1f".format(simplePrice)
    val lastDecimal = markerLabel.substring(markerLabel.length - 1)
    // Drop the separator and decimal when the single decimal is zero
    if (lastDecimal == "0") {
        // This drops the last two characters, so "2.0" becomes "2" and "999.0" becomes "999",
        // while "1.5" stays as it is.
        markerLabel = markerLabel.substring(0, markerLabel.length - 2)
    }

    return markerLabel + suffix
}
