/*
 * Bundles the shimmer colors, animated x and y positions, height and gradient width that
 * loadingAnimation returns and linearGradientBrush draws from.
 */
package gr.xe.android.uikitv2.animations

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
