/*
 * Draws a loading placeholder for an ad details header. The top row holds a title block, with two
 * action-button blocks pushed to its far end, and a subtitle bar sits below that row. Every block
 * is a Spacer painted with the same brush from the caller, so a single animated brush makes all
 * the blocks shimmer in step. Each size comes from a dimension resource, so the layout is tuned
 * there. A preview builds that brush from fixed animation values.
 */
package gr.xe.android.jobsprofs.shared.details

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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.animations.AnimationSpecs
import gr.xe.android.uikit.animations.linearGradientBrush
import gr.xe.android.uikit.theme.greyLight

@Composable
fun JobsProfsAdDetailsHeaderLoading(brush: Brush) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_start_end_normal_padding),
                vertical = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_header_top_padding),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween puts the title block at the start of the full-width row and the pair of
        // button blocks at its end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Spacer(
                Modifier
                    .width(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_title_width))
                    .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_title_height))
                    .background(brush = brush)
            )
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The padding comes before the width, so this Spacer takes up the button width
                // plus 8dp. The brush paints only the sized area, which leaves an unpainted 8dp
                // gap between the two button blocks.
                Spacer(
                    Modifier
                        .padding(end = 8.dp)
                        .width(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_action_button_width))
                        .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_action_button_height))
                        .background(brush = brush)
                )

                Spacer(
                    Modifier
                        .width(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_action_button_width))
                        .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_action_button_height))
                        .background(brush = brush)
                )
            }
        }
        // The top padding comes before the size and the background, so the gap above the subtitle
        // bar stays unpainted. The bar itself is sized separately from the title and button
        // blocks.
        Spacer(
            Modifier
                .padding(top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_big_line_spacer))
                .width(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_subtitle_width))
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_subtitle_height))
                .background(brush = brush)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun JobsProfsAdDetailsHeaderLoadingPreview() {
    // Both shimmer values target 0f and never change, so nothing moves in the preview. The three
    // colours go from 0.9 alpha to 0.3 and back to 0.9, and the height is fixed at 169dp.
    val animation = AnimationSpecs(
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
    // This is the same kind of brush a real screen would pass in, so the preview exercises the
    // production drawing path.
    val brush = animation.linearGradientBrush
    JobsProfsAdDetailsHeaderLoading(brush = brush)
}
