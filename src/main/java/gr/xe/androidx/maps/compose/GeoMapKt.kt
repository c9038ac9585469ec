@file:JvmName("GeoMapKt")

package gr.xe.androidx.maps.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.GoogleMap
import gr.xe.androidx.maps.LatLng
import gr.xe.androidx.maps.toXE

/**
 * Shows a Google map using this library's camera, properties, settings and coordinate types.
 */
@Composable
fun GeoMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState,
    properties: MapProperties,
    uiSettings: MapUiSettings,
    onMapClick: (LatLng) -> Unit = { },
    onMapLoaded: () -> Unit = { },
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable () -> Unit = {},
) = GoogleMap(
    modifier = modifier,
    cameraPositionState = cameraPositionState.toGms(),
    properties = properties.toGms(),
    uiSettings = uiSettings.toGms(),
    onMapClick = { onMapClick(it.toXE()) },
    onMapLoaded = onMapLoaded,
    contentPadding = contentPadding,
    content = content
)
