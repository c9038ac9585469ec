/*
 * Draws a static skeleton of an ad card while real content is unavailable: a layout of fixed-size
 * blocks, every one painted with the same gradient brush taken from the supplied AnimationSpecs.
 * All sizes and gaps come from dimension resources, so changing the placeholder's shape means
 * editing those dimens rather than this code. Filled Spacers act as the grey bars, and Spacers
 * with no background act as the gaps between them. The preview function builds an AnimationSpecs
 * by hand so the layout can be viewed without a running animation.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

@Composable
fun JobsProfsAdItemLoading(animationSpecs: AnimationSpecs) {

    // The brush is read once and the same value is passed to every filled Spacer below, so all
    // blocks paint from one brush rather than each deriving its own; any change to the gradient
    // comes only through animationSpecs.
    val brush = animationSpecs.linearGradientBrush

    // The outer column fills the width but pads only the start edge, so blocks pushed to the end
    // by SpaceBetween rows reach the right edge with no inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.jobs_profs_ad_item_loading_start_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This column uses a bare Modifier, so it sizes to its children; its rows ask for
        // fillMaxWidth, which makes it as wide as the outer column allows.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween places the first block at the start and the second at the far end,
            // leaving the free width between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // First-row bar at the start edge, sized by the first_row dimens.
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_first_row_height))
                        .width(dimensionResource(R.dimen.jobs_profs_ad_item_loading_first_row_width))
                        .background(brush = brush)
                )
                // Block pinned to the end edge by the row's SpaceBetween, sized by the
                // first_row_button dimens.
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_first_row_button_height))
                        .width(dimensionResource(R.dimen.jobs_profs_ad_item_loading_first_row_button_width))
                        .background(brush = brush)
                )
            }
            // Height-only Spacers with no background are transparent, so they set the vertical gap
            // between bars without drawing anything.
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_first_row_to_second_row_spacer))
            )
            // Standalone bars inherit Alignment.Start from the column and line up with the start
            // padding; their width comes from dimens, not from the parent.
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_second_row_height))
                    .width(dimensionResource(R.dimen.jobs_profs_ad_item_loading_second_row_width))
                    .background(brush = brush)
            )
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_second_row_to_third_row_spacer))
            )
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_third_row_height))
                    .width(dimensionResource(R.dimen.jobs_profs_ad_item_loading_third_row_width))
                    .background(brush = brush)
            )
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_third_row_to_fourth_row_spacer))
            )
            // Bottom row splits the card again: a column of three stacked bars at the start and a
            // row of action blocks pushed to the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Sizes to its widest bar, which sets how much room SpaceBetween leaves before the
                // action blocks.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_fourth_row_height))
                            .width(dimensionResource(R.dimen.jobs_profs_ad_item_loading_fourth_row_width))
                            .background(brush = brush)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_fourth_row_to_fifth_row_spacer))
                    )
                    Spacer(
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_fifth_row_height))
                            .width(dimensionResource(R.dimen.jobs_profs_ad_item_loading_fifth_row_width))
                            .background(brush = brush)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_fifth_row_to_sixth_row_spacer))
                    )
                    Spacer(
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_sixth_row_height))
                            .width(dimensionResource(R.dimen.jobs_profs_ad_item_loading_sixth_row_width))
                            .background(brush = brush)
                    )
                }
                // Two action blocks of equal size, each followed by a width-only gap.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_ad_action_height))
                            .width(dimensionResource(R.dimen.jobs_profs_ad_item_loading_ad_action_width))
                            .background(brush = brush)
                    )
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.jobs_profs_ad_item_loading_ad_action_spacer))
                    )
                    Spacer(
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_ad_action_height))
                            .width(dimensionResource(R.dimen.jobs_profs_ad_item_loading_ad_action_width))
                            .background(brush = brush)
                    )
                    // This trailing gap after the second block keeps the pair inset from the end
                    // edge by one ad_action_spacer width instead of touching it.
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.jobs_profs_ad_item_loading_ad_action_spacer))
                    )
                }
            }
        }
    }
}

/**
 * Renders on a white background so the translucent grey blocks are visible in the design preview.
 */
@Preview(showBackground = true)
@Composable
fun JobsProfsAdItemLoadingPreview() {
    // Both shimmer states target 0f and never change, so they stay at 0f and the preview shows a
    // still frame; the colour list runs 0.9, 0.3, 0.9 alpha, so the middle of the gradient is the
    // faintest part.
    JobsProfsAdItemLoading(
        animationSpecs = AnimationSpecs(
            colors = listOf(
                greyLight.copy(alpha = 0.9f),
                greyLight.copy(alpha = 0.3f),
                greyLight.copy(alpha = 0.9f)
            ),
            xAxisShimmer = animateFloatAsState(targetValue = 0f),
            yAxisShimmer = animateFloatAsState(targetValue = 0f),
            height = 169.dp,
            gradientWidth = 0f
        )
    )
}
