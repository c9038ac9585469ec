/*
 * Draws a skeleton placeholder for the "show more ads" section while content loads: a column of
 * five grey bars of one shared height, separated by fixed or resource-defined gaps. Every bar is
 * painted with one diagonal linear gradient built from the caller's AnimationSpecs. As the x and y
 * shimmer states change, the gradient moves across the bars. The preview supplies specs whose
 * shimmer stays at zero, so the layout can be checked without a running animation.
 */
package gr.xe.android.property.unique.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.property.R
import gr.xe.android.uikit.animations.AnimationSpecs
import gr.xe.android.uikit.theme.greyLight
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Takes all colors and positions from animationSpecs. Reading the shimmer State values here means
 * the brush is rebuilt on each recomposition. Example: with x = y = 300 and gradientWidth = 100,
 * the gradient runs from (200, 200) to (300, 300), so the band of colors sits just behind the
 * animated point on both axes.
 */
@Composable
fun PropertyUniqueShowMoreAdsLoading(
    animationSpecs: AnimationSpecs
) {
    // Shimmer gradient that trails the animated x/y position by gradientWidth
    val brush = Brush.linearGradient(
        colors = animationSpecs.colors,
        start = Offset(
            animationSpecs.xAxisShimmer.value - animationSpecs.gradientWidth,
            animationSpecs.yAxisShimmer.value - animationSpecs.gradientWidth
        ),
        end = Offset(animationSpecs.xAxisShimmer.value, animationSpecs.yAxisShimmer.value)
    )
    // The locator tag comes from a string resource, so tests can find this loading block by that
    // tag.
    Column(
        modifier = Modifier.locatorTag(
            stringResource(R.string.property_unique_loading_show_more_ads_item_test_tag),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed 28dp top gap, applied before the first bar.
        Spacer(
            modifier = Modifier.height(28.dp)
        )
        // The first two bars fill the width. The same brush instance paints every bar, so the
        // shimmer band stays aligned from bar to bar.
        Spacer(
            modifier = Modifier
                .height(
                    dimensionResource(
                        id = R.dimen.property_unique_results_loading_show_more_ads_content_height,
                    ),
                )
                .fillMaxWidth()
                .background(
                    brush = brush
                )
        )
        // This gap resource sits between bars within a group. The 16dp gap further down separates
        // the first three bars from the last two.
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = R.dimen.property_results_loading_subtitle_space_between,
                ),
            )
        )
        Spacer(
            modifier = Modifier
                .height(
                    dimensionResource(
                        id = R.dimen.property_unique_results_loading_show_more_ads_content_height,
                    )
                )
                .fillMaxWidth()
                .background(
                    brush = brush
                )
        )
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = R.dimen.property_results_loading_subtitle_space_between,
                ),
            )
        )
        // The third bar uses the content-width resource instead of filling the width, so it ends
        // short like a shorter line of text.
        Spacer(
            modifier = Modifier
                .height(
                    dimensionResource(
                        id = R.dimen.property_unique_results_loading_show_more_ads_content_height,
                    ),
                )
                .width(
                    dimensionResource(
                        id = R.dimen.property_unique_results_loading_show_more_ads_content_width,
                    ),
                )
                .background(
                    brush = brush
                )
        )
        // A fixed 16dp gap, not the resource gap, marks the split into a second group of bars.
        Spacer(
            modifier = Modifier.height(
                16.dp,
            ),
        )
        // This bar's 270dp width is hard-coded, unlike the resource widths used for the third and
        // fifth bars.
        Spacer(
            modifier = Modifier
                .height(
                    dimensionResource(
                        id = R.dimen.property_unique_results_loading_show_more_ads_content_height,
                    ),
                )
                .width(
                    270.dp
                )
                .background(
                    brush = brush
                )
        )
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = R.dimen.property_results_loading_subtitle_space_between,
                ),
            )
        )
        Spacer(
            modifier = Modifier
                .height(
                    dimensionResource(
                        id = R.dimen.property_unique_results_loading_show_more_ads_content_height,
                    )
                )
                .width(
                    dimensionResource(
                        id = R.dimen.property_unique_results_loading_show_more_ads_content_width,
                    ),
                )
                .background(
                    brush = brush
                )
        )
        // Trailing empty space after the last bar, taken from its own dimension resource.
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = R.dimen.property_unique_results_loading_show_more_ads_empty_space_height,
                ),
            )
        )
    }
}

/**
 * Preview only; it builds its own AnimationSpecs in place of a caller-supplied one.
 */
@Composable
@Preview(showBackground = true)
fun PropertyUniqueShowMoreAdsLoadingPreview() {
    // Both shimmer states start at 0f and nothing changes their target, so they stay at 0.
    // gradientWidth takes the raw float of the height dimension (Dp.value), not a pixel
    // conversion. The colors go from 0.9 to 0.3 and back to 0.9 alpha of greyLight, so the
    // gradient fades toward its middle and strengthens again at both ends.
    PropertyUniqueShowMoreAdsLoading(
        animationSpecs =
        AnimationSpecs(
            colors = listOf(
                greyLight.copy(alpha = 0.9f),
                greyLight.copy(alpha = 0.3f),
                greyLight.copy(alpha = 0.9f)
            ),
            xAxisShimmer = animateFloatAsState(0f),
            yAxisShimmer = animateFloatAsState(0f),
            height = dimensionResource(id = R.dimen.property_unique_results_loading_show_more_ads_height),
            gradientWidth = dimensionResource(
                id = R.dimen.property_unique_results_loading_show_more_ads_height,
            ).value,
        )
    )
}
