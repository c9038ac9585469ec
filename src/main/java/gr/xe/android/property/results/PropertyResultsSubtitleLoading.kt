/*
 * Draws a loading placeholder for the property results subtitle: two bars painted with one
 * gradient brush, stacked at the top left with a gap between them and padding below. The brush
 * comes from the given AnimationSpecs. The preview builds those specs from fixed values and
 * renders the placeholder.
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
import gr.xe.android.property.R
import gr.xe.android.uikit.animations.AnimationSpecs
import gr.xe.android.uikit.animations.linearGradientBrush
import gr.xe.android.uikit.theme.greyLight

@Composable
fun PropertyResultsSubtitleLoading(animationSpecs: AnimationSpecs) {
    // The brush is read once and shared by both bars, so they always show the same fill.
    val brush = animationSpecs.linearGradientBrush
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first bar uses the big width dimension.
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.property_results_loading_subtitle_height))
                .width(dimensionResource(id = R.dimen.property_results_loading_subtitle_big_width))
                .background(brush)
        )
        // This spacer sets only a height and has no background, so it leaves an empty gap.
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.property_results_loading_subtitle_space_between))
        )
        // The second bar has the same height as the first but uses the small width dimension.
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.property_results_loading_subtitle_height))
                .width(dimensionResource(id = R.dimen.property_results_loading_subtitle_small_width))
                .background(brush)
        )
        // Empty space below the second bar.
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.property_results_loading_subtitle_bottom_padding))
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PropertyResultsSubtitleLoadingPreview() {
    // The alpha values are 0.9, 0.3 and 0.9, so the middle colour is the lightest.
    val gradientList = listOf(
        greyLight.copy(alpha = 0.9f),
        greyLight.copy(alpha = 0.3f),
        greyLight.copy(alpha = 0.9f)
    )
    // The target is fixed at 0f, so these states hold 0f and never animate.
    val firstDiff = animateFloatAsState(0f)
    val secondDiff = animateFloatAsState(0f)
    // Arguments are passed by position; the dimension argument reuses the ad image height.
    val animationSpecs = AnimationSpecs(
        gradientList,
        firstDiff,
        secondDiff,
        dimensionResource(id = R.dimen.property_ad_image_height),
        0f
    )
    PropertyResultsSubtitleLoading(animationSpecs)
}
