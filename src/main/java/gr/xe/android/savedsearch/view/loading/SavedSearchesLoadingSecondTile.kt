/*
 * Draws the placeholder tile shown while saved searches load: a rounded, bordered card with four
 * rows of bars and a divider above the last row. Every bar is painted with the brush the caller
 * passes in. A Column stacks the rows, and theme spacings set the gaps between them. Within each
 * Row, bars are sized with fillMaxWidth fractions. Row applies each fraction to the width still
 * left after the earlier bars, so later fractions yield smaller absolute widths.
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

@Preview(name = "Loading saved searches list second tile", showBackground = true)
@Composable
private fun Preview1() =
    XeTheme {
    }

/**
 * All bars share one brush, so the caller restyles every placeholder at once. The shape and
 * tilePadding defaults are read from dimension resources during composition.
 */
@Composable
fun SavedSearchesLoadingSecondTile(
    brush: Brush,
    shape: RoundedCornerShape = RoundedCornerShape(
        dimensionResource(R.dimen.saved_searches_tile_rounded_corner_radius)
    ),
    tilePadding: Dp = dimensionResource(R.dimen.saved_searches_loading_tile_padding)
) {
    val borderWidth = dimensionResource(R.dimen.saved_searches_tile_border_width)
    // Modifier order matters here. Clip and then border both follow the same shape outline.
    // Padding comes last, so the rows sit tilePadding inside the border instead of drawing over
    // it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .locatorTag(stringResource(R.string.saved_searches_tile_test_tag))
            .clip(shape)
            .border(borderWidth, MaterialTheme.customColorScheme.borderTertiary, shape)
            .padding(tilePadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // first row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // In a 300dp-wide row this box is 80%, or 240dp. The end padding is applied inside
            // that box, and the background comes after the padding. So the painted bar is 240dp
            // minus the padding, which leaves a visible gap before the second bar.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = .8f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_first_row_end_padding))
                    .width(dimensionResource(R.dimen.saved_searches_loading_first_row_first_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_first_and_last_row_height))
                    .background(brush)
            )
            // Row measures this bar against only the width left over. Its fillMaxWidth therefore
            // takes the remaining 20%, which is 60dp in the 300dp example. That leaves
            // SpaceBetween no free space to distribute.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .width(dimensionResource(R.dimen.saved_searches_loading_first_row_second_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_first_and_last_row_height))
                    .background(brush)
            )
        }

        // The gaps between rows come from the theme spacings: tiny below the first row and small
        // elsewhere.
        Spacer(Modifier.height(MaterialTheme.spacings.tiny))

        // second row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The painted width is 95% of the row minus the fixed 172dp end padding. In a 300dp
            // row that is 285 - 172 = 113dp. When 95% of the row is under 172dp, the inner width
            // is clamped to zero and no bar shows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = .95f)
                    .padding(end = 172.dp)
                    .widthIn(min = 124.dp)
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush)
            )
        }

        Spacer(Modifier.height(MaterialTheme.spacings.small))

        // third row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each of these five bars takes its fraction of the width left by the bars before it,
            // not of the whole row. In a 300dp row the boxes are 45dp, then 20% of 255 = 51dp, 30%
            // of 204 ≈ 61dp, 40% of ≈143 ≈ 57dp and 70% of ≈86 ≈ 60dp. The first four boxes lose
            // the between-bar padding from their painted width.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = .15f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_third_row_space_between_padding))
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_third_row_small_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush)
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = .2f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_third_row_space_between_padding))
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_third_row_medium_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush)
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = .3f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_third_row_space_between_padding))
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_third_row_large_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush)
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = .4f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_third_row_space_between_padding))
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_third_row_large_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush)
            )
            // As the row's last bar it has no end padding, so its painted width equals its whole
            // box.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = .7f)
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_third_row_large_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_second_and_third_row_height))
                    .background(brush)
            )
        }
        Spacer(Modifier.height(MaterialTheme.spacings.small))
        // The divider reuses the border colour and separates the tile's body from the bottom row.
        HorizontalDivider(
            color = MaterialTheme.customColorScheme.borderTertiary
        )
        Spacer(Modifier.height(MaterialTheme.spacings.small))
        // last row
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This Row has no fillMaxWidth, but its maximum width is still the tile's content
            // width. In a 300dp tile this box is 81dp, and the next bar gets 33% of the remaining
            // 219dp, about 72dp. The Row then wraps to the sum of the two.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = .27f)
                    .padding(end = dimensionResource(R.dimen.saved_searches_loading_forth_row_space_between_padding))
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_last_row_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_first_and_last_row_height))
                    .background(brush)
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(fraction = .33f)
                    .widthIn(min = dimensionResource(R.dimen.saved_searches_loading_last_row_component_width))
                    .height(dimensionResource(R.dimen.saved_searches_loading_first_and_last_row_height))
                    .background(brush)
            )
        }
    }
}
