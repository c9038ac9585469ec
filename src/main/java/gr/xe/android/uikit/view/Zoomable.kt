/*
 * Wraps composable content in a box that zooms by pinch or double tap and, once zoomed, pans by
 * drag. Scale and offset live in remembered state shared by the gesture handlers and the graphics
 * layer. The content's measured size and the box constraints give maxOffset, which bounds both the
 * drag handler and the drawn translation. Each change of the zoomed-in state is passed to the
 * caller from an effect after composition.
 */
package gr.xe.android.uikit.view

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import gr.xe.android.uikit.R
import gr.xe.androidx.compose.modifier.pointerInputIf
import gr.xe.androidx.compose.semantics.scaleValue
import kotlinx.coroutines.launch

/**
 * Each drag delta is multiplied by this before it is added to the offset, so a 10 px drag moves
 * the content 15 px.
 */
private const val DRAG_AMOUNT_MULTIPLIER = 1.5F

@Composable
fun Zoomable(
    minScale: Float = 1F,
    maxScale: Float = 3F,
    onZoomedIn: (isZoomedIn: Boolean) -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Starts at minScale and is kept within minScale..maxScale by both the pinch handler and the
    // double tap.
    var scale by remember { mutableStateOf(minScale) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Recomputed during composition of the BoxWithConstraints body, then read by the drag handler
    // and the graphics layer.
    var maxOffset by remember { mutableStateOf(Offset.Zero) }
    val scope = rememberCoroutineScope()
    var size by remember { mutableStateOf(IntSize.Zero) }
    // Only zoomChange is used; pan and rotation from the pinch are ignored. Example: scale 2 with
    // zoomChange 2 gives 4, coerced to maxScale 3.
    val transformableState = rememberTransformableState { zoomChange, _, _ ->
        scale = (scale * zoomChange).coerceIn(
            minimumValue = minScale,
            maximumValue = maxScale
        )
    }
    // True only while scale is above minScale; it turns the drag detector on or off and drives the
    // onZoomedIn callback.
    val isZoomedIn by remember(scale) { derivedStateOf { scale > minScale } }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(
                    onDoubleTap = {
                        scope.launch {
                            // A double tap toggles the zoom. From any zoomed scale it resets the
                            // offset and returns to minScale; at minScale it jumps straight to
                            // maxScale.
                            scale = if (scale > minScale) {
                                offset = Offset.Zero
                                minScale
                            } else {
                                maxScale
                            }
                        }
                    }
                )
            }
            .pointerInputIf(isEnabled = isZoomedIn, key = Unit) {
                // Consuming the change stops the drag from reaching other handlers. Each axis is
                // clamped to plus or minus maxOffset.
                detectDragGestures { change, dragAmount ->
                    change.consume()
                    offset = Offset(
                        x = (offset.x + dragAmount.x * DRAG_AMOUNT_MULTIPLIER)
                            .coerceIn(
                                minimumValue = -maxOffset.x,
                                maximumValue = maxOffset.x
                            ),
                        y = (offset.y + dragAmount.y * DRAG_AMOUNT_MULTIPLIER)
                            .coerceIn(
                                minimumValue = -maxOffset.y,
                                maximumValue = maxOffset.y
                            )
                    )
                }
            }
    ) {
        // This is how far the scaled content overflows the available width. Content 400 wide at
        // scale 2 in a 600 max width gives 200, so maxOffset.x is 100. When the content fits, this
        // is 0 and the offset is pinned to 0.
        val x = (size.width * scale - constraints.maxWidth)
            .coerceAtLeast(minimumValue = 0F)
        val y = (size.height * scale - constraints.maxHeight)
            .coerceAtLeast(minimumValue = 0F)

        // The content may be panned by half of its overflow in each direction
        maxOffset = Offset(x = x / 2F, y = y / 2F)

        // onSizeChanged reports the unscaled layout size, because graphicsLayer scaling does not
        // change layout, which is why the overflow above multiplies by scale.
        Box(
            modifier = Modifier
                .testTag(stringResource(R.string.zoomable_image_test_tag))
                .semantics(mergeDescendants = false) { scaleValue = scale }
                .align(alignment = Alignment.Center)
                .onSizeChanged { size = it }
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    // The offset is clamped again here because maxOffset can shrink after pinching
                    // out while the offset keeps its old value.
                    translationX = offset.x.coerceIn(
                        minimumValue = -maxOffset.x,
                        maximumValue = maxOffset.x
                    )
                    translationY = offset.y.coerceIn(
                        minimumValue = -maxOffset.y,
                        maximumValue = maxOffset.y
                    )
                }
                .transformable(state = transformableState)
        ) {
            content()
        }
    }

    // Runs on first composition with false, then again each time isZoomedIn flips.
    LaunchedEffect(isZoomedIn) {
        onZoomedIn(isZoomedIn)
    }
}
