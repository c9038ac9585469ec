/*
 * Shows property ads as a horizontally swipeable pager with one card per ad. The caller supplies
 * the ads, the selected ids and the click callbacks, and each page checks its own ad's id against
 * the selection. The pager state can be passed in, so outside code can read or drive the current
 * page.
 */
package gr.xe.android.property.results.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Passing a state the caller owns lets other code follow or scroll the pager. Page indices go
 * straight into propertyAds, so the count and the list have to come from the same list.
 */
@Composable
fun PropertyMapTiles(
    state: PagerState = rememberPagerState(),
    propertyAds: List<PropertyAd>,
    onClick: (PropertyAd) -> Unit = {},
    selectedIds: Set<String> = emptySet(),
    onLongClick: (PropertyAd) -> Unit = {},
) {
    // The page count is the list size, so an empty list shows no pages.
    HorizontalPager(
        count = propertyAds.size,
        modifier = Modifier.locatorTag(stringResource(id = R.string.property_map_tiles_test_tag)),
        state = state,
        itemSpacing = dimensionResource(id = R.dimen.property_map_tiles_item_spacing),
        contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.property_map_tiles_horizontal_padding_values))
    ) { page ->
        val id = propertyAds[page].id
        // A null id gets an empty locator tag. Because selectedIds holds non-null strings, an ad
        // with a null id is never shown as selected. onLongClick is wired to the item's actions
        // click.
        PropertyMapAdItem(
            modifier = Modifier.locatorTag(id.orEmpty()),
            ad = propertyAds[page],
            isSelected = propertyAds[page].id in selectedIds,
            onClick = onClick,
            onActionsClick = onLongClick
        )
    }
}

/**
 * Renders one apartment ad with nothing selected.
 */
@Preview(showBackground = true)
@Composable
private fun Preview1() {
    PropertyTheme {
        Surface(
            modifier = Modifier.padding(10.dp)
        ) {
            PropertyMapTiles(
                propertyAds = listOf(
                    PropertyAd(
                        subtype = PropertyType.Residence.Apartment,
                        orientations = listOf("1ος", "2ος"),
                        area = "3",
                        plotArea = 2.0,
                        constructionYear = "2021",
                        price = "1000",
                        pricePerArea = "10",
                    )
                ),
                selectedIds = emptySet()
            )
        }
    }
}
