/*
 * Draws a skeleton placeholder for the saved-searches list while it loads. It shows three
 * placeholder tiles stacked under a top gap, with medium spacing between them. A single gradient
 * brush, built from loadingAnimation, is passed to all three tiles. Its size comes from the target
 * view height, the tile padding and the width available inside the box.
 */
package gr.xe.android.savedsearch.view.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import gr.xe.android.savedsearch.R
import gr.xe.android.uikitv2.animations.linearGradientBrush
import gr.xe.android.uikitv2.animations.loadingAnimation
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Preview(name = "Loading saved searches list", showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        SavedSearchesLoadingList()
    }
}

@Composable
fun SavedSearchesLoadingList(
    modifier: Modifier = Modifier,
    tilePadding: Dp = dimensionResource(R.dimen.saved_searches_loading_tile_padding)
) {
    // BoxWithConstraints is used because its maxWidth is needed below to size the gradient.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .padding(tilePadding)
            .locatorTag(stringResource(R.string.saved_search_loading_list_test_tag))
    ) {

        // The brush is created once and shared, so all three tiles paint with the same gradient.
        val gradient = loadingAnimation(
            dimensionResource(R.dimen.saved_searches_loading_target_view_height),
            tilePadding,
            maxWidth
        ).linearGradientBrush

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // This fixed gap above the first tile comes from its own dimension resource, separate
            // from the spacing between tiles.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.saved_searches_loading_list_top_padding)))

            SavedSearchesLoadingFirstTile(brush = gradient)

            Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

            SavedSearchesLoadingSecondTile(brush = gradient)

            Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

            SavedSearchesLoadingThirdTile(brush = gradient)
        }
    }
}
