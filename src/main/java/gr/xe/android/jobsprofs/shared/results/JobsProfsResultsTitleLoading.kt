/*
 * Draws the placeholder shown while the results title loads: one fixed-size bar, centred across
 * the full width and painted with a gradient brush taken from the caller's AnimationSpecs. The
 * composable holds no state of its own, so any movement of the gradient comes from the animated
 * values the caller passes in.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.animations.AnimationSpecs
import gr.xe.android.uikit.animations.linearGradientBrush
import gr.xe.android.uikit.theme.greyLight

@Preview(showBackground = true)
@Composable
fun JobsProfsAdResultsTitleLoadingPreview() {
    // Three stops of the same grey, strong at both ends and faint in the middle, so the preview
    // shows a visible gradient band rather than a flat colour.
    val list = listOf(
        greyLight.copy(alpha = 0.9f),
        greyLight.copy(alpha = 0.3f),
        greyLight.copy(alpha = 0.9f)
    )
    // Both animated floats target 0f and nothing changes them, so the preview renders a single
    // still frame.
    JobsProfsResultsTitleLoading(
        animationSpecs = AnimationSpecs(
            list,
            animateFloatAsState(targetValue = 0f),
            animateFloatAsState(targetValue = 0f),
            169.dp,
            0f
        )
    )
}

@Composable
fun JobsProfsResultsTitleLoading(animationSpecs: AnimationSpecs) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // A Spacer draws nothing itself, so the bar is just this sized box filled by the brush,
        // with both sizes taken from dimension resources.
        Spacer(
            modifier = Modifier
                .height(dimensionResource(R.dimen.jobs_profs_results_title_loading_height))
                .width(dimensionResource(R.dimen.jobs_profs_results_title_loading_width))
                .background(brush = animationSpecs.linearGradientBrush)
        )
    }
}
