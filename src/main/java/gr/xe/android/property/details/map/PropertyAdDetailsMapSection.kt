/*
 * Shows a property ad's location section: a titled map centred on the ad's coordinates, an area
 * circle or marker on it, and an optional address caption beneath. The zoom limits and the UI
 * settings are remembered once. The camera starts from the location and zoom in mapInfo. Presses
 * and releases on the map are passed to the caller as true and false through onMapTouched.
 */
package gr.xe.android.property.details.map

import android.view.MotionEvent
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.motionEventSpy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.disclaimerText
import gr.xe.android.uikit.theme.mapsCircleFillColor
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.context.getBitmapDescriptorFromDrawable
import gr.xe.androidx.maps.fromLatLngZoom
import gr.xe.androidx.maps.newLatLng
import gr.xe.androidx.maps.compose.Circle
import gr.xe.androidx.maps.compose.GeoMap
import gr.xe.androidx.maps.compose.MapProperties
import gr.xe.androidx.maps.compose.MapUiSettings
import gr.xe.androidx.maps.compose.Marker
import gr.xe.androidx.maps.compose.rememberCameraPositionState

/**
 * Emits the label, the map and the optional caption one after another into the caller's layout
 * with no container of its own, so the caller decides how they are stacked; the modifier parameter
 * is applied only to the map.
 */
@Composable
fun PropertyAdDetailsMapSection(
    modifier: Modifier = Modifier,
    mapInfo: PropertyMapInfo,
    onMapTouched: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // Remembered without keys, so the zoom limits of 5 to 20 stay fixed for as long as this
    // composable stays in the composition.
    val mapProperties by remember {
        mutableStateOf(
            MapProperties(
                maxZoomPreference = MAP_MAX_ZOOM_PREFERENCE,
                minZoomPreference = MAP_MIN_ZOOM_PREFERENCE
            )
        )
    }
    // Remembered once like the map properties, so the zoom controls setting is never rebuilt on
    // recomposition.
    val mapUiSettings by remember {
        mutableStateOf(MapUiSettings(zoomControlsEnabled = true))
    }
    // The initialiser runs only when the camera state is first created, so a later change to
    // adLocation or initialZoomLevel does not move the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = fromLatLngZoom(mapInfo.adLocation, mapInfo.initialZoomLevel)
    }
    LabelWithDivider(label = stringResource(id = R.string.property_ad_details_map_section_title))
    GeoMap(
        modifier
            .padding(top = dimensionResource(id = R.dimen.property_ad_details_map_section_top_padding))
            .locatorTag(stringResource(id = R.string.property_ad_details_map_section_test_tag))
            .height(dimensionResource(id = R.dimen.property_ad_details_map_height))
            .motionEventSpy(remember(onMapTouched) {
                {
                    // Only press and release are reported; other actions such as moves or cancels
                    // are ignored, and remember(onMapTouched) rebuilds this handler only when the
                    // callback changes.
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> {
                            onMapTouched.invoke(true)
                        }
                        MotionEvent.ACTION_UP -> {
                            onMapTouched.invoke(false)
                        }
                    }
                }
            }),
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = mapUiSettings
    ) {
        // Marks the property's location: an area circle when the exact address is hidden, else a marker
        if (mapInfo.isExactAddressHidden) {
            // The transparent stroke leaves only the fill colour visible, and circleRadius sets
            // the radius.
            Circle(
                center = mapInfo.adLocation,
                fillColor = MaterialTheme.colors.mapsCircleFillColor,
                strokeColor = Color.Transparent,
                radius = mapInfo.circleRadius
            )
        } else {
            // The marker icon is built from the drawable through the current context.
            Marker(
                position = mapInfo.adLocation,
                icon = context.getBitmapDescriptorFromDrawable(R.drawable.ic_map_marker)
            )
        }
    }
    // The address caption is shown only when mapAddressCaption returns a non-null value;
    // otherwise nothing is placed under the map.
    mapInfo.mapAddressCaption?.let { address ->
        Text(
            text = address,
            modifier = Modifier
                .locatorTag(stringResource(id = R.string.property_ad_details_address_caption_test_tag))
                .padding(top = dimensionResource(id = R.dimen.property_ad_details_map_section_address_caption_top_padding)),
            style = MaterialTheme.typography.disclaimerText
        )
    }
}

/**
 * Preview inside the app theme with fixed sample data.
 */
@Composable
@Preview(showBackground = true)
private fun PropertyAdDetailsMapSectionPreview() {
    PropertyTheme {
        Surface(modifier = Modifier.padding(10.dp)) {
            // With isExactAddressHidden false, the preview takes the marker branch; its zoom of
            // 15.5 lies inside the 5 to 20 limits.
            PropertyAdDetailsMapSection(
                mapInfo = PropertyMapInfo(
                    adLocation = newLatLng(37.9838, 23.7275),
                    circleRadius = 200.0,
                    isExactAddressHidden = false,
                    placeFormattedAddress = "barboutsala address",
                    initialZoomLevel = 15.5F
                ),
                onMapTouched = {}
            )
        }
    }
}

/**
 * Zoom bounds passed to MapProperties; the user cannot zoom past these limits.
 */
private const val MAP_MAX_ZOOM_PREFERENCE = 20.0F
private const val MAP_MIN_ZOOM_PREFERENCE = 5.0F
