/*
 * Draws a placeholder tile for the saved-searches list while data loads: a bordered, rounded card
 * holding rows of solid bars painted with the caller's brush. Top to bottom it has a header row of
 * two bars, one long bar, a row of four bars, a divider and a footer row of two bars. Most bar
 * widths come from fillMaxWidth fractions. A Row measures unweighted children in order against the
 * width still free, so each fraction applies to what earlier bars left over, not to the whole row.
 * Sizes and the corner radius come from dimension resources.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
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
 * Design-time preview of one tile inside the app theme, with a vivid gradient so the bar shapes
 * stand out.
 */
@Preview(name = "Loading saved searches list third tile", showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        // Infinite offsets in linearGradient resolve to the edges of each drawn area, so the
        // gradient runs from bottom-left to top-right of every bar.
        SavedSearchesLoadingThirdTile(
            brush = Brush.linearGradient(
                colors = listOf(
                    Color.Red,
                    Color.Yellow,
                ),
                start = Offset(x = 0f, y = Float.POSITIVE_INFINITY),
                end = Offset(x = Float.POSITIVE_INFINITY, y = 0f),
            ),
        )
    }
}

/**
 * The caller owns the brush and every bar uses it. Shape and padding default to the saved-searches
 * tile resources, so loading tiles match the real ones.
 */
@Composable
fun SavedSearchesLoadingThirdTile(
    brush: Brush,
    shape: RoundedCornerShape = RoundedCornerShape(dimensionResource(R.dimen.saved_searches_tile_rounded_corner_radius)),
    tilePadding: Dp = dimensionResource(R.dimen.saved_searches_loading_tile_padding),
) {
    // The modifier is clipped to the same shape the border uses, so corners of the border and any
    // content line up.
    val modifier = Modifier
        .fillMaxWidth()
        .locatorTag(testTag = stringResource(R.string.saved_searches_tile_test_tag))
        .clip(shape)
    val borderWidth = dimensionResource(R.dimen.saved_searches_tile_border_width)

    // Border comes before padding, so the border hugs the outer edge and tilePadding insets the
    // bars inside it.
    Column(
        modifier = modifier
            .border(
                width = borderWidth,
                color = MaterialTheme.customColorScheme.borderTertiary,
                shape = shape,
            )
            .padding(tilePadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In the header row, SpaceBetween puts the first bar at the start and the second against
        // the end.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // 80% of the row is reserved here. Background is applied after the end padding, so
            // that padding stays unpainted and forms the gap to the next bar. With a 300dp row
            // this slot is 240dp.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.80f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_first_row_end_padding))
                    .width(dimensionResource(R.dimen.saved_searches_loading_first_row_first_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_first_and_last_row_height))
                    .background(brush),
            )

            // fillMaxWidth here takes whatever the first bar left, for example the last 60dp of a
            // 300dp row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .width(dimensionResource(R.dimen.saved_searches_loading_first_row_second_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_first_and_last_row_height))
                    .background(brush),
            )
        }

        // Tiny gap between the header row and the single long bar.
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The painted width is 95% of the row minus the fixed 116dp end padding. A 300dp row
            // gives 285 − 116 = 169dp of bar.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.95f)
                    .padding(end = 116.dp)
                    .widthIn(min = 180.dp)
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush),
            )
        }

        // Small gap before the row of four bars.
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.small))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The four fractions compound on the remaining width. For a 300dp row they reserve 45,
            // 0.20×255 = 51, 0.26×204 ≈ 53 and 0.40×151 ≈ 60dp, and the rest of the row stays
            // empty.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.15f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_third_row_space_between_padding))
                    .width(dimensionResource(R.dimen.saved_searches_loading_third_row_small_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush),
            )

            // Second bar, 20% of the width left after the first.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.20f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_third_row_space_between_padding))
                    .width(dimensionResource(R.dimen.saved_searches_loading_third_row_medium_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush),
            )

            // Third bar, 26% of the width left after the first two.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.26f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_third_row_space_between_padding))
                    .width(dimensionResource(R.dimen.saved_searches_loading_third_row_medium_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush),
            )

            // This bar has no end padding because it is the last one drawn in this row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.40f)
                    .width(dimensionResource(R.dimen.saved_searches_loading_third_row_large_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush),
            )
        }

        // Small gap before the divider that separates the details from the footer row.
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.small))

        // The divider uses the border colour so it matches the tile outline.
        HorizontalDivider(
            color = MaterialTheme.customColorScheme.borderTertiary,
        )

        // Small gap between the divider and the footer row.
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.small))

        // This Row has no fillMaxWidth, so it sizes to its two bars. Their fractions still apply
        // to the Column's inner width and then to its remainder.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Footer bar taking 27% of the inner width, with a resource-defined minimum width and
            // an unpainted end padding as the gap.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.27f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_forth_row_space_between_padding))
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_last_row_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_first_and_last_row_height))
                    .background(brush),
            )

            // Footer bar taking 33% of the width left after the first footer bar. It is the second
            // of the two footer bars.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.33f)
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_last_row_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_first_and_last_row_height))
                    .background(brush),
            )
        }
    }
}
