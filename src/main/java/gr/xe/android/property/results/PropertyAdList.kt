/*
 * Shows paged property ads in a lazy column, with an optional results header above them. A derived
 * list of the loaded ads drives two effects. One effect scrolls the list to the selected ad. The
 * other reports the ad at the top of the viewport. Both effects shift indices by one when the
 * header is present, so they must use the same header condition as the list body.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.itemKey
import gr.xe.android.property.viewmodel.PropertySelectedAdViewModel
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The header's key must differ from every ad key so that its item identity stays stable while
 * pages load.
 */
private const val PROPERTY_AD_LIST_HEADER = "header"

@Composable
fun PropertyAdList(
    type: PropertyTransactionType?,
    propertyType: PropertyType?,
    placeDetails: MultiplePlaceDetails?,
    resultCount: Int?,
    totalCount: Int?,
    items: LazyPagingItems<PropertyAd>,
    ad: PropertyAd? = PropertySelectedAdViewModel.DEFAULT_SELECTED_AD.value,
    onAdClicked: (PropertyAd) -> Unit,
    selectedIds: List<String>?,
    onFavoriteClicked: (PropertyAd) -> Unit,
    onVisibleAdChanged: (PropertyAd) -> Unit = {}
) {
    // The effects are keyed on adsState.value, so they restart whenever the set of loaded,
    // non-null ads changes.
    val adsState = remember {
        derivedStateOf { items.itemSnapshotList.items }
    }
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .locatorTag(stringResource(R.string.property_search_results_ad_list_test_tag)),
        state = listState,
        contentPadding = PaddingValues(
            start = dimensionResource(id = R.dimen.property_result_ads_horizontal_padding),
            end = dimensionResource(id = R.dimen.property_result_ads_horizontal_padding)
        ),
    ) {
        // The header appears only once no earlier page can be prepended, which makes it lazy item
        // 0. The effects below test this same condition to offset their indices.
        if (items.loadState.prepend.endOfPaginationReached) {
            item(key = PROPERTY_AD_LIST_HEADER) {
                PropertyResultsHeader(
                    type,
                    propertyType,
                    placeDetails,
                    resultCount,
                    totalCount
                )
            }
        }

        // Stable per-ad keys keep each item's identity and scroll anchoring as pages arrive. A
        // null entry, which is a placeholder, renders nothing.
        items(
            count = items.itemCount,
            key = items.itemKey(PropertyAd::itemKey)
        ) { index ->
            items[index]?.let {
                // When selectedIds is null, no ad shows its actions.
                val isAdSelected: Boolean = selectedIds?.contains(it.id) ?: false
                PropertyResultsAdItem(
                    modifier = Modifier
                        .locatorTag(
                            stringResource(
                                R.string.property_ad_item_with_index_test_tag,
                                index
                            )
                        ),
                    ad = it,
                    showActions = isAdSelected,
                    onClick = onAdClicked,
                    onActionClick = onFavoriteClicked
                )
                // The spacer sits inside the let, so a null placeholder leaves no gap.
                Spacer(Modifier.height(dimensionResource(id = R.dimen.property_result_ads_space_between)))
            }
        }
    }

    // Scroll to the selected ad unless the user is already scrolling
    LaunchedEffect(ad, adsState.value) {
        if (adsState.value.isNotEmpty()) {
            // For example, with the header shown, an ad at loaded index 3 targets lazy item 4.
            val headerCount = if (items.loadState.prepend.endOfPaginationReached) 1 else 0
            val index = adsState.value.indexOf(ad)
            // The first ad (or an ad absent from the loaded items, where indexOf gives -1) keeps
            // the list at the top, so the header stays in view; any other ad sits below the header.
            val target = if (index > 0) index + headerCount else 0
            // The check avoids a redundant scroll and never interrupts a scroll gesture.
            if (listState.firstVisibleItemIndex != target && (listState.isScrollInProgress.not())) {
                listState.scrollToItem(target)
            }
        }
    }

    // Report the ad at the top of the list whenever it changes
    LaunchedEffect(listState, adsState.value) {
        if (adsState.value.isNotEmpty()) {
            // snapshotFlow emits on each change of the first visible index. collectLatest drops
            // any unfinished callback when a newer index arrives.
            snapshotFlow { listState.firstVisibleItemIndex }
                .distinctUntilChanged()
                .collectLatest { index ->
                    val adIndex = if (items.loadState.prepend.endOfPaginationReached) maxOf(index - 1, 0) else index
                    // The range check skips indices that point past the loaded ads.
                    if (adIndex in adsState.value.indices) {
                        onVisibleAdChanged.invoke(adsState.value[adIndex])
                    }
                }
        }
    }
}
