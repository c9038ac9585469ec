/*
 * Draws a static placeholder card for a unique property ad while it loads, with every block filled
 * by one shared moving gradient. The caller supplies an AnimationSpecs whose animated x and y
 * values move the gradient, so each change to them recomposes the card and moves the highlight.
 * The layout is a bordered row, an image block on the left and a column of text bars on the right,
 * followed by a small right-aligned bar under the card. A preview feeds fixed, non-moving values
 * to show the static layout.
 */
package gr.xe.android.property.unique.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import gr.xe.android.property.R
import gr.xe.android.uikit.R as UiR
import gr.xe.android.uikit.animations.AnimationSpecs
import gr.xe.android.uikit.theme.borderColor
import gr.xe.android.uikit.theme.greyLight
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Worked example: with xAxisShimmer at 500, yAxisShimmer at 400 and gradientWidth 200, the
 * gradient runs diagonally from (300, 200) to (500, 400). Because the state values are read here
 * during composition, the brush is rebuilt on each animation frame and shared by every block
 * below.
 */
@Composable
fun PropertyUniqueAdItemLoading(animationSpecs: AnimationSpecs) {
    // Shimmer gradient that trails the animated x/y positions by gradientWidth
    val brush = Brush.linearGradient(
        animationSpecs.colors,
        start = Offset(
            animationSpecs.xAxisShimmer.value - animationSpecs.gradientWidth,
            animationSpecs.yAxisShimmer.value - animationSpecs.gradientWidth,
        ),
        end = Offset(
            animationSpecs.xAxisShimmer.value,
            animationSpecs.yAxisShimmer.value,
        ),
    )

    // Outer column: the bordered card row comes first, then a small bar aligned to its right edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The card's height is fixed to animationSpecs.height, and the row is tagged through
        // locatorTag with a string resource.
        Row(
            modifier = Modifier
                .height(animationSpecs.height)
                .locatorTag(stringResource(R.string.property_unique_loading_ad_item_test_tag)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // zIndex(1f) draws this block above the text column, which is shifted 1 dp left onto
            // it. The border comes before background in the chain, so the outline is drawn over
            // the gradient fill. Only the left corners are rounded, so this block forms the card's
            // left edge.
            Spacer(
                modifier = Modifier
                    .zIndex(1f)
                    .width(dimensionResource(R.dimen.property_unique_results_loading_image_width))
                    .height(animationSpecs.height)
                    .clip(RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp))
                    .border(
                        dimensionResource(UiR.dimen.default_border_width),
                        MaterialTheme.colors.borderColor,
                        RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp),
                    )
                    .background(brush),
            )
            // fillMaxWidth takes the width left after the image block. The -1 dp offset moves the
            // column onto the image's border so the two outlines share one line. Offset does not
            // change the measured size, so the right edge also ends 1 dp short of the row. Only
            // the right corners are rounded.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(x = (-1).dp)
                    .clip(RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp))
                    .border(
                        dimensionResource(UiR.dimen.default_border_width),
                        MaterialTheme.colors.borderColor,
                        RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp),
                    )
                    .padding(horizontal = dimensionResource(R.dimen.property_unique_results_loading_item_horizontal_padding)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // SpaceBetween pushes the first info bar to the left edge and the actions bar to
                // the right edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.property_unique_results_loading_first_info_width))
                            .height(dimensionResource(R.dimen.property_unique_results_loading_ad_item_content_height))
                            .background(brush),
                    )
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.property_unique_results_loading_actions_width))
                            .height(dimensionResource(R.dimen.property_unique_results_loading_ad_item_content_height))
                            .background(brush),
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.property_unique_results_loading_second_info_width))
                            .height(dimensionResource(R.dimen.property_unique_results_loading_ad_item_content_height))
                            .background(brush),
                    )
                    // The padding comes before size and background, so it adds 4 dp above the bar
                    // without being filled. The bar therefore sits 4 dp lower than its neighbour,
                    // and this row grows by 4 dp.
                    Spacer(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .width(dimensionResource(R.dimen.property_unique_results_loading_actions_width))
                            .height(dimensionResource(R.dimen.property_unique_results_loading_ad_item_content_height))
                            .background(brush),
                    )
                }
                // A larger gap separates the two upper rows of bars from the bottom bar.
                Spacer(modifier = Modifier.height(27.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // This bottom bar uses its own height resource rather than the shared content
                    // height.
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.property_unique_results_loading_third_info_width))
                            .height(dimensionResource(R.dimen.property_unique_results_loading_third_info_height))
                            .background(brush),
                    )
                }
                // Bottom spacing inside the card, below the last bar.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // align(Alignment.End) places this bar at the right edge of the outer column, under the
        // card.
        Spacer(
            modifier = Modifier
                .align(Alignment.End)
                .width(dimensionResource(R.dimen.property_unique_results_loading_report_width))
                .height(dimensionResource(R.dimen.property_unique_results_loading_report_height))
                .background(brush),
        )
    }
}

/**
 * Preview only: animateFloatAsState(0f) never changes, so the gradient stays still.
 */
@Preview(showBackground = true)
@Composable
fun PropertyUniqueAdItemLoadingPreview() {
    // Alpha 0.9, 0.3, 0.9 gives a faint band between two denser ends, the highlight that sweeps
    // across.
    val colors = listOf(
        greyLight.copy(alpha = 0.9f),
        greyLight.copy(alpha = 0.3f),
        greyLight.copy(alpha = 0.9f),
    )
    PropertyTheme {
        Surface(
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 16.dp),
        ) {
            // The trailing 0f is passed by position as the fifth constructor argument, after the
            // named height.
            PropertyUniqueAdItemLoading(
                animationSpecs = AnimationSpecs(
                    colors,
                    xAxisShimmer = animateFloatAsState(0f),
                    yAxisShimmer = animateFloatAsState(0f),
                    height = dimensionResource(R.dimen.property_unique_ad_image_height_gold),
                    0f,
                ),
            )
        }
    }
}
