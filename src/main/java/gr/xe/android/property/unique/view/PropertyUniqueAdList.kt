/*
 * Lists property ads in a lazy column, first showing one ad per realtor, with a trailing button
 * that reveals all of them. A saveable state holds the shown list, and the last item compares its
 * size with the full list to pick either the button or a bottom spacer.
 */
package gr.xe.android.property.unique.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun PropertyUniqueAdList(
    items: List<PropertyAd>,
    onAdClicked: (PropertyAd) -> Unit
) {
    // Starts as the one-per-realtor list and is kept across recompositions and saved-state
    // restoration, so a revealed list stays revealed.
    val filteredItems = rememberSaveable { mutableStateOf(items.distinctByRealtor()) }

    val testTag = stringResource(id = R.string.property_unique_search_results_ad_list_test_tag)
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .locatorTag(testTag),
        contentPadding = PaddingValues(
            start = dimensionResource(id = R.dimen.property_unique_result_ads_horizontal_padding),
            top = dimensionResource(id = R.dimen.property_unique_result_ads_vertical_padding),
            end = dimensionResource(id = R.dimen.property_unique_result_ads_horizontal_padding),
        ),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // With a null key, items are tracked by their position.
        items(
            items = filteredItems.value,
            key = null,
            contentType = { null },
            itemContent = {
                PropertyUniqueAdItem(
                    ad = it,
                    onClick = onAdClicked
                )
            },
        )


        item {
            // The sizes differ only when a realtor has several ads. For example, five ads from
            // three users show three ads plus the button; after the click both lists hold five and
            // the spacer shows instead.
            if (filteredItems.value.size != items.size) {
                PropertyUniqueShowMoreAds(
                    onClick = {
                        filteredItems.value = items
                    }
                )
            } else {
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
}

/**
 * Keeps the first ad for each userId, in list order.
 */
fun List<PropertyAd>.distinctByRealtor() = distinctBy { it.userId }
