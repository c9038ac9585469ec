@file:JvmName("CircleKt")

package gr.xe.androidx.maps.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMapComposable
import gr.xe.androidx.maps.LatLng
import gr.xe.androidx.maps.toOrig

/**
 * Draws a non-clickable circle on the map.
 */
@Composable
@GoogleMapComposable
fun Circle(
    center: LatLng,
    fillColor: Color,
    strokeColor: Color,
    radius: Double,
) = Circle(
    center = center.toOrig(),
    clickable = false,
    radius = radius,
    strokeColor = strokeColor,
    fillColor = fillColor,
)
