/*
 * Bundles colors, x and y shimmer States, height and gradient width that are passed together to an
 * animation.
 */
package gr.xe.android.uikit.animations

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class AnimationSpecs(
    val colors: List<Color>,
    val xAxisShimmer: State<Float>,
    val yAxisShimmer: State<Float>,
    val height: Dp,
    val gradientWidth: Float
)
