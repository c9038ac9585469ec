/*
 * Draws a skeleton placeholder for an ad details body: a column of thirteen thin, full-width bars,
 * all painted with one caller-supplied Brush. The function never builds or animates the brush
 * itself. Whoever calls it owns any shimmer motion, and every bar moves in step because they share
 * that brush. Each bar gets its own end inset, so the right edge is ragged like lines of text. All
 * sizes come from dimension resources, so the layout can be tuned without touching this code. The
 * preview wires the composable to a brush built from AnimationSpecs whose shimmer offsets are
 * fixed at zero.
 */
package gr.xe.android.jobsprofs.shared.details

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

/**
 * Takes no Modifier, so the caller can't size or place the placeholder. Its start, top and end
 * insets come only from the Column padding below.
 */
@Composable
internal fun JobsProfsAdDetailsBodyLoading(brush: Brush) {
    Column(
        modifier = androidx.compose.ui.Modifier.padding(
            start = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_start_end_normal_padding),
            top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_big_line_spacer),
            end = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_start_end_normal_padding),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first bar has no padding of its own. The gap above it comes only from the Column's
        // top padding, and it spans the full inner width.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_standard_line_height))
                .background(brush),
        )
        // Padding comes before height and background in the chain, so the top inset stays
        // unpainted and becomes the gap between bars. The end inset shortens the painted area.
        // Moving padding after background would paint the gaps too.
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_small_line_spacer),
                    end = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_second_body_line_padding),
                )
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_standard_line_height))
                .background(brush),
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_small_line_spacer),
                    end = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_third_body_line_padding),
                )
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_standard_line_height))
                .background(brush),
        )
        // Reuses the Column's own start/end inset as its end inset, so this bar is shorter than
        // the first by that amount.
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_small_line_spacer),
                    end = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_start_end_normal_padding),
                )
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_standard_line_height))
                .background(brush),
        )
        // This bar and the next share the same small end inset, so they draw as two bars of equal
        // length.
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_small_line_spacer),
                    end = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_start_end_small_padding),
                )
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_standard_line_height))
                .background(brush),
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_small_line_spacer),
                    end = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_start_end_small_padding),
                )
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_standard_line_height))
                .background(brush),
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_small_line_spacer),
                    end = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_seventh_body_line_padding),
                )
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_standard_line_height))
                .background(brush),
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_small_line_spacer),
                    end = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_eighth_body_line_padding),
                )
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_standard_line_height))
                .background(brush),
        )
        // Same end inset as the fourth bar, giving the ninth bar the same length.
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_small_line_spacer),
                    end = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_start_end_normal_padding),
                )
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_standard_line_height))
                .background(brush),
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_small_line_spacer),
                    end = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_tenth_body_line_padding),
                )
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_standard_line_height))
                .background(brush),
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_small_line_spacer),
                    end = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_eleventh_body_line_padding),
                )
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_standard_line_height))
                .background(brush),
        )
        // Uses the big spacer as its top inset instead of the small one. This leaves a wider gap,
        // so the last two bars read as a separate block from the eleven above.
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_big_line_spacer),
                    end = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_small_line_spacer),
                )
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_standard_line_height))
                .background(brush),
        )
        // The final bar, and with the Column it adds no bottom padding, so any space below the
        // placeholder is up to the parent.
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_small_line_spacer),
                    end = dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_last_body_line_padding),
                )
                .height(dimensionResource(id = R.dimen.jobs_profs_ad_details_loading_standard_line_height))
                .background(brush),
        )
    }
}

/**
 * Renders the placeholder on a visible background for the IDE preview only. It needs no arguments
 * because it builds its own brush.
 */
@Preview(showBackground = true)
@Composable
fun JobsProfsAdDetailsBodyLoadingPreview() {
    // Three stops of the same grey: opaque, faint, then opaque again. This gives a lighter band in
    // the middle of the gradient.
    val animationColorList = listOf(
        greyLight.copy(alpha = 0.9f),
        greyLight.copy(alpha = 0.3f),
        greyLight.copy(alpha = 0.9f),
    )
    // animateFloatAsState(0f) returns a State that stays at 0 while its target never changes, so
    // both shimmer offsets are fixed and the preview is still. With gradientWidth set to 0f as
    // well, the result is a frozen frame of the brush.
    val linearGradientBrush = AnimationSpecs(
        colors = animationColorList,
        xAxisShimmer = animateFloatAsState(0f),
        yAxisShimmer = animateFloatAsState(0f),
        height = 169.dp,
        gradientWidth = 0f,
    ).linearGradientBrush

    // Passes the brush straight through, just as a real caller would pass its animated brush.
    JobsProfsAdDetailsBodyLoading(
        linearGradientBrush,
    )
}
