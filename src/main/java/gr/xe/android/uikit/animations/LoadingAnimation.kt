/*
 * Builds a shimmer for loading placeholders. loadingAnimation converts the given widths to pixels,
 * starts two endlessly repeating linear sweeps on one transition, and packs them with a
 * translucent grey palette into AnimationSpecs. The linearGradientBrush extension then reads the
 * current sweep values to place a diagonal gradient band. loadingAnimation must run inside
 * composition, because it reads LocalDensity and remembers the transition.
 */
package gr.xe.android.uikit.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import gr.xe.android.uikit.theme.greyLight

/**
 * The delay belongs to the tween, so it runs again before every sweep, giving a 1300 ms period.
 */
private const val LOADING_ANIMATION_DURATION_MILLIS = 1000
private const val LOADING_ANIMATION_REPEAT_DELAY_MILLIS = 300

/**
 * The band starts gradientWidth behind the animated point on both axes. At value 0 it sits fully
 * past the top-left, and at the target value it has just cleared the far edge.
 */
val AnimationSpecs.linearGradientBrush: Brush
    get() = Brush.linearGradient(
        colors = colors,
        start = Offset(
            xAxisShimmer.value - gradientWidth,
            yAxisShimmer.value - gradientWidth
        ),
        end = Offset(
            xAxisShimmer.value,
            yAxisShimmer.value
        )
    )

@Composable
fun loadingAnimation(
    width: Dp,
    padding: Dp,
    screenWidth: Dp
): AnimationSpecs {
    // The usable width is the screen minus padding on both sides, e.g. 360dp with 16dp padding
    // gives 328dp.
    val effectiveScreenWidthPx = with(LocalDensity.current) {
        (screenWidth - 2 * padding).toPx()
    }
    val appliedWidthPx = with(LocalDensity.current) { (width - padding).toPx() }
    // The band is a fifth of the width minus one padding. With width 100dp, padding 16dp and
    // density 2, appliedWidthPx is 168 and gradientWidth is 33.6.
    val gradientWidth = (0.2f * appliedWidthPx)

    val transition = rememberInfiniteTransition()
    // Ending at the width plus the band lets the trailing edge also leave the area before the
    // sweep restarts.
    val xAxisShimmer = transition.animateFloat(
        initialValue = 0f,
        targetValue = effectiveScreenWidthPx + gradientWidth,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = LOADING_ANIMATION_DURATION_MILLIS,
                easing = LinearEasing,
                delayMillis = LOADING_ANIMATION_REPEAT_DELAY_MILLIS
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    // Uses the same timing as the horizontal sweep so the two stay in step, which makes the band
    // move diagonally.
    val yAxisShimmer = transition.animateFloat(
        initialValue = 0f,
        targetValue = appliedWidthPx + gradientWidth,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = LOADING_ANIMATION_DURATION_MILLIS,
                easing = LinearEasing,
                delayMillis = LOADING_ANIMATION_REPEAT_DELAY_MILLIS
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    // Denser edges and a fainter middle make the band read as a lighter stripe passing through the
    // grey.
    val shimmerColors = listOf(
        greyLight.copy(alpha = 0.9f),
        greyLight.copy(alpha = 0.3f),
        greyLight.copy(alpha = 0.9f)
    )

    return AnimationSpecs(
        colors = shimmerColors,
        xAxisShimmer = xAxisShimmer,
        yAxisShimmer = yAxisShimmer,
        gradientWidth = gradientWidth,
        height = width
    )
}
