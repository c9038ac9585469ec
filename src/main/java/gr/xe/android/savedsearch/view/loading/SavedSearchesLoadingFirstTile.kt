/*
 * Draws a fixed skeleton placeholder shaped like a saved-search tile, shown while the real tile is
 * not yet available. One composable stacks four rows of solid bars, all painted with the caller's
 * brush, inside a column that is clipped and bordered with the same shape. A divider separates the
 * last row from the rest. The brush is the only required argument, so any shimmer motion is up to
 * the caller, while shape and padding default to dimension resources; the preview at the end
 * supplies a fixed gradient.
 */
package gr.xe.android.savedsearch.view.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gr.xe.android.savedsearch.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * The shape is passed to both clip and border so the outline follows the clipped corners, and
 * padding is the inset between that border and every bar; both defaults are read with
 * dimensionResource, which is why they can only be resolved inside composition.
 */
@Composable
fun SavedSearchesLoadingFirstTile(
    brush: Brush,
    shape: RoundedCornerShape = RoundedCornerShape(dimensionResource(R.dimen.saved_searches_tile_rounded_corner_radius)),
    padding: Dp = dimensionResource(R.dimen.saved_searches_loading_tile_padding),
) {
    // Order matters here: clip and border come before padding, so the border traces the outer edge
    // and padding then shrinks the space the rows get, keeping the bars clear of the outline.
    Column(
        modifier = Modifier
            .locatorTag(stringResource(R.string.saved_searches_tile_test_tag))
            .clip(shape)
            .border(
                dimensionResource(R.dimen.saved_searches_tile_border_width),
                MaterialTheme.customColorScheme.borderTertiary,
                shape,
            )
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A Row measures each unweighted child against the width still left, so in a 400dp row the
        // first box takes 320dp, of which its end padding is empty space before the bar, and the
        // second fills the remaining 80dp unless its minimum width is larger.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_first_row_end_padding))
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_first_row_first_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_first_and_last_row_height))
                    .background(brush),
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_first_row_second_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_first_and_last_row_height))
                    .background(brush),
            )
        }

        // The gap under the first row uses the theme's tiny spacing, while the gaps further down
        // use small.
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // On a 400dp row this box is 380dp wide, and the 100dp end padding leaves a 280dp
            // visible bar, drawn at the same height as the bars in the third row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.95f)
                    .padding(end = 100.dp)
                    .widthIn(min = 196.dp)
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush),
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.small))

        // The three fractions compound on the shrinking remaining width: from 400dp the boxes are
        // 60dp, then 20% of 340 = 68dp, then 30% of 272 ≈ 81.6dp. Each box except the last loses
        // its spacing padding from the painted part.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.15f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_third_row_space_between_padding))
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_third_row_small_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush),
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.2f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_third_row_space_between_padding))
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_third_row_medium_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush),
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_third_row_large_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush),
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.small))

        // Drawn in the same borderTertiary color as the tile outline.
        HorizontalDivider(color = MaterialTheme.customColorScheme.borderTertiary)

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.small))

        // This row is not given fillMaxWidth, so its bars take their fractions from the column's
        // inner width: 27% first, then 33% of whatever is left.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.27f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_forth_row_space_between_padding))
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_last_row_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_first_and_last_row_height))
                    .background(brush),
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.33f)
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_last_row_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_first_and_last_row_height))
                    .background(brush),
            )
        }

    }
}

/**
 * The preview builds a three-stop brush, light, translucent and light, so the static shimmer look
 * can be checked without animation.
 */
@Preview(name = "Loading saved searches list first tile", showBackground = true)
@Composable
private fun Preview1() {
    // XeTheme must wrap the tile, because the tile reads customColorScheme and spacings from
    // MaterialTheme, and those come from this theme.
    XeTheme {
        SavedSearchesLoadingFirstTile(
            brush = Brush.linearGradient(listOf(
                MaterialTheme.colorScheme.tertiaryContainer,
                MaterialTheme.colorScheme.inverseOnSurface.copy(alpha = 0.4f),
                MaterialTheme.colorScheme.tertiaryContainer,
            )),
        )
    }
}
