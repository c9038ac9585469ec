/*
 * Shows three dots in a centred row that pulse one after another. A single infinite transition
 * drives three scale animations from animateScaleWithDelay, each offset by 300 ms within the same
 * 1200 ms keyframe cycle. The delegated values feed Dot, so every recomposition draws the current
 * sizes. Because the dots share one transition and one cycle length, they stay in step.
 */
package gr.xe.android.uikit.animations

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * The base step in milliseconds; the cycle length and each dot's stagger are multiples of it.
 */
const val delayUnit = 300

@Composable
fun ThreeDotsAnimation(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onBackground
) {
    val transition = rememberInfiniteTransition()
    // With offsets of 0, 300 and 600 ms, the dots peak at 300, 600 and 900 ms of each cycle.
    val scale1 by animateScaleWithDelay(transition, delay = 0)
    val scale2 by animateScaleWithDelay(transition, delay = delayUnit)
    val scale3 by animateScaleWithDelay(transition, delay = delayUnit * 2)

    Row(
        modifier = modifier.locatorTag(stringResource(R.string.three_dots_animation_test_tag)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Dot(scale1, color)
        // The 2dp gaps stay constant because each Dot keeps its 12dp slot whatever its scale.
        Spacer(modifier = Modifier.width(2.dp))
        Dot(scale2, color)
        Spacer(modifier = Modifier.width(2.dp))
        Dot(scale3, color)
    }
}

@Composable
private fun animateScaleWithDelay(
    transition: InfiniteTransition,
    delay: Int
): State<Float> {
    // Each dot holds at 0 until its delay, grows linearly to full size over 300 ms, and shrinks
    // back over the next 300 ms. For delay 0 it then rests at 0 from 600 to 1200 ms.
    val animationSpec = keyframes<Float> {
        durationMillis = 4 * delayUnit // 1200
        0f at delay with LinearEasing
        1f at delay + delayUnit with LinearEasing
        0f at delay + 2 * delayUnit
    }
    // Both endpoints are 0 because the keyframes define every value in between; they only mark
    // where the cycle starts and ends.
    return transition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(animationSpec)
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview1() = XeTheme {
    ThreeDotsAnimation()
}
