/*
 * Draws a placeholder for the results title while it loads: a left-aligned column of five spacers
 * whose sizes all come from dimension resources. Only the two bars that have a width and a
 * background are painted, and both use the brush taken from the given AnimationSpecs. The preview
 * builds AnimationSpecs by hand from three tints of greyLight and two shimmer states that stay at
 * zero.
 */
package gr.xe.android.property.results

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.property.R
import gr.xe.android.uikit.animations.AnimationSpecs
import gr.xe.android.uikit.animations.linearGradientBrush
import gr.xe.android.uikit.theme.greyLight

@Composable
fun PropertyResultsTitleLoading(
    animationSpecs: AnimationSpecs,
) {
    // The brush is read once, so both bars below are painted with the same value.
    val linearGradientBrush = animationSpecs.linearGradientBrush
    // Top arrangement with start alignment stacks the children in the order they are declared, so
    // reordering the spacers reorders the layout.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Spacers with no background only add vertical gaps; this one sets the space above the
        // first bar.
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.property_results_loading_title_top_padding)),
        )
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.property_results_loading_title_height))
                .width(dimensionResource(id = R.dimen.property_results_loading_title_big_width))
                .background(linearGradientBrush),
        )
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.property_results_loading_title_space_between)),
        )
        // This bar has the same height as the first one but the small width, so the second line
        // looks shorter.
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.property_results_loading_title_height))
                .width(dimensionResource(id = R.dimen.property_results_loading_title_small_width))
                .background(linearGradientBrush),
        )
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.property_results_loading_title_bottom_padding)),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PropertyResultsTitleLoadingPreview() {
    // The alphas 0.9, 0.3 and 0.9 give a fainter band between two denser ends.
    val list = listOf(
        greyLight.copy(alpha = 0.9f),
        greyLight.copy(alpha = 0.3f),
        greyLight.copy(alpha = 0.9f),
    )
    // Both animated states target 0f, so the preview renders a still frame instead of a moving
    // shimmer.
    PropertyResultsTitleLoading(
        animationSpecs = AnimationSpecs(
            colors = list,
            xAxisShimmer = animateFloatAsState(targetValue = 0f),
            yAxisShimmer = animateFloatAsState(targetValue = 0f),
            height = dimensionResource(id = R.dimen.property_ad_image_height),
            0f,
        ),
    )
}
