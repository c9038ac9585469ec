/*
 * Shows a full-screen skeleton placeholder for the unique property ad list while results load. It
 * reads the available width, builds one loading animation spec from color, horizontal padding and
 * that width, and hands that same spec to five card placeholders and a trailing show-more
 * placeholder in a lazy column.
 */
package gr.xe.android.property.unique.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gr.xe.android.property.R
import gr.xe.android.uikit.R as Uikit
import gr.xe.android.uikit.animations.loadingAnimation
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Loading ad list of property unique card
 */
@Composable
fun PropertyUniqueAdListLoading(
    color: Dp,
    horizontalPadding: Dp = dimensionResource(
        id = R.dimen.property_unique_result_ads_horizontal_padding
    )
) {
    // BoxWithConstraints exposes maxWidth, which the animation spec needs, so the spec is built
    // inside its scope.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        // Built once here and shared by every placeholder below rather than built per item.
        val loadingAnimationSpecs = loadingAnimation(
            color,
            horizontalPadding,
            this.maxWidth
        )
        // Start, top and end padding come from uikit default dimensions, and no bottom padding is
        // set.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .locatorTag(testTag = stringResource(R.string.property_unique_search_results_loading_ad_list_test_tag)),
            contentPadding = PaddingValues(
                start = dimensionResource(
                    id = Uikit.dimen.loading_ad_list_default_horizontal_padding
                ),
                top = dimensionResource(id = Uikit.dimen.loading_ad_list_default_vertical_padding),
                end = dimensionResource(
                    id = Uikit.dimen.loading_ad_list_default_horizontal_padding
                )
            ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.property_unique_result_ads_space_between))
        ) {
            // Emits UNIQUE_LOADING_ITEMS_TO_BE_DISPLAYED (5) card placeholders, and the item index
            // is not used.
            items(count = UNIQUE_LOADING_ITEMS_TO_BE_DISPLAYED) {
                PropertyUniqueAdItemLoading(
                    animationSpecs = loadingAnimationSpecs
                )
            }
            // A single show-more placeholder follows the cards, giving six list entries in total.
            item {
                PropertyUniqueShowMoreAdsLoading(
                    animationSpecs = loadingAnimationSpecs
                )
            }
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
fun PropertyUniqueAdListLoadingPreview() {
    // Only color is passed, so horizontalPadding falls back to its dimension-resource default.
    PropertyTheme {
        PropertyUniqueAdListLoading(
            color = 16.dp
        )
    }
}

/**
 * Sets only the number of card placeholders, while the trailing show-more entry is always added on
 * top.
 */
const val UNIQUE_LOADING_ITEMS_TO_BE_DISPLAYED = 5
