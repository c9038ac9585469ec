/*
 * Shows an image loaded by Coil from a string source, letting the user zoom it with gestures and
 * reporting whether it is zoomed in. A single remembered zoom state ties the parts together. Its
 * maximum comes from `maxScale`, the loaded image's intrinsic size is fed into it on success,
 * semantics expose its current scale, and an effect tells the caller when the scale moves above or
 * back to `minScale`.
 */
package gr.xe.android.uikit.images

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImage
import coil.request.ImageRequest
import gr.xe.android.uikit.R
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.semantics.scaleValue
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

@Composable
fun ZoomableImage(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    @FloatRange(from = 1.0) minScale: Float = 1f,
    maxScale: Float = 3f,
    scale: ContentScale = ContentScale.FillWidth,
    onZoomedChange: (Boolean) -> Unit = {},
    data: String?,
    @DrawableRes placeholder: Int,
) {
    // `minScale` is not passed here; it is used only to pick the double-tap target and to decide
    // what counts as zoomed.
    val zoomState = rememberZoomState(maxScale = maxScale)

    AsyncImage(
        ImageRequest.Builder(LocalContext.current)
            .data(data)
            .build(),
        contentDescription = null,
        placeholder = painterResource(id = placeholder),
        error = painterResource(id = placeholder),
        modifier = modifier
            .locatorTag(stringResource(id = R.string.zoomable_image_test_tag))
            .semantics {
                // Exposes the live zoom scale in semantics so tests can read it beside the locator
                // tag.
                scaleValue = zoomState.scale
            }
            .fillMaxSize()
            .zoomable(
                zoomState = zoomState,
                // Double tap toggles between the minimum and maximum scale
                onDoubleTap = remember(zoomState, minScale, maxScale) {
                    { offset ->
                        val targetScale = if (zoomState.scale > minScale) {
                            // With minScale 1 and maxScale 3, a tap at scale 1.5 returns to 1,
                            // while a tap at 1 jumps to 3.
                            minScale
                        } else {
                            maxScale
                        }
                        // Scales around the tapped offset, so the tapped point stays under the
                        // finger.
                        zoomState.changeScale(targetScale, offset)
                    }
                }
            ),
        onSuccess = remember(zoomState) {
            { state ->
                zoomState.setContentSize(state.painter.intrinsicSize)
            }
        },
        alignment = alignment,
        contentScale = scale,
    )

    // Restarts on every scale change, so the callback can fire repeatedly with the same value
    // while the user pinches.
    LaunchedEffect(zoomState.scale) {
        onZoomedChange(zoomState.scale > minScale)
    }
}
