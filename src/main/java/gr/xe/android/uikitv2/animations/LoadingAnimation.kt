/*
 * Builds an endlessly repeating diagonal shimmer for loading placeholders. loadingAnimation
 * converts the given sizes to pixels and drives two floats from one infinite transition across the
 * indicator's width and height. It packs them with theme-derived colors into AnimationSpecs.
 * linearGradientBrush then reads those State values to place a gradient band that trails the
 * moving point by gradientWidth on both axes.
 */
package gr.xe.android.uikitv2.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloat
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import gr.xe.android.uikitv2.theme.customColorScheme

private const val LOADING_ANIMATION_DURATION_MILLIS = 1000
private const val LOADING_ANIMATION_REPEAT_DELAY_MILLIS = 300

/**
 * The band runs from (x - gradientWidth, y - gradientWidth) to (x, y), so as both values climb
 * from 0 the band slides diagonally from the top-left corner.
 */
val AnimationSpecs.linearGradientBrush
    get() = Brush.linearGradient(
        colors = colors,
        start = Offset(xAxisShimmer.value - gradientWidth, yAxisShimmer.value - gradientWidth),
        end = Offset(xAxisShimmer.value, yAxisShimmer.value)
    )

@Composable
fun loadingAnimation(
    height: Dp,
    loadingAnimationIndicatorHeight: Dp,
    maxWidth: Dp
): AnimationSpecs {

    // The indicator width leaves out twice the indicator height; for example, maxWidth 200dp with
    // an 8dp indicator gives 184dp, converted to pixels with the current density.
    val pxLoadingAnimationIndicatorWidth = with(LocalDensity.current) { (maxWidth - loadingAnimationIndicatorHeight * 2).toPx() }
    val pxHeight = with(LocalDensity.current) { (height - loadingAnimationIndicatorHeight).toPx() }
    // The band is 20% of the pixel height, so 100px gives 20px; adding it to each target lets the
    // band's trailing edge reach the far side before the cycle restarts.
    val shimmerAxis = pxHeight * 0.2f
    val infiniteTransition = rememberInfiniteTransition("")
    // tween's second argument is a delay, so each cycle waits 300ms, sweeps linearly for 1000ms,
    // then jumps back to 0.
    val xAxisShimmer = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = pxLoadingAnimationIndicatorWidth + shimmerAxis,
        animationSpec = infiniteRepeatable(
            animation = tween(
                LOADING_ANIMATION_DURATION_MILLIS,
                LOADING_ANIMATION_REPEAT_DELAY_MILLIS,
                LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )
    // Same duration, delay and easing as the x axis, so both values stay in step and the band
    // moves along a straight diagonal.
    val yAxisShimmer = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = pxHeight + shimmerAxis,
        animationSpec = infiniteRepeatable(
            animation = tween(
                LOADING_ANIMATION_DURATION_MILLIS,
                LOADING_ANIMATION_REPEAT_DELAY_MILLIS,
                LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    // The opaque, faint, opaque alpha pattern makes the band's middle the lightest part of the
    // shimmer.
    val colors = listOf(
        MaterialTheme.customColorScheme.disabled.copy(alpha = 0.9f),
        MaterialTheme.customColorScheme.disabled.copy(alpha = 0.3f),
        MaterialTheme.customColorScheme.disabled.copy(alpha = 0.9f)
    )

    return AnimationSpecs(
        colors = colors,
        xAxisShimmer = xAxisShimmer,
        yAxisShimmer = yAxisShimmer,
        gradientWidth = shimmerAxis,
        height = height
    )
}
