/*
 * Checks the property search rules directly on PropertyViewModel and its paging source, with no
 * screens. Two tests send the view model's own search to the local server and compare the returned
 * ad ids after each filter, sort or map change. The paging test plugs a fake search use case into
 * the view model, so page sizes are fixed. The premium test only inspects the view model's flag
 * state.
 */
package gr.xe.android.property

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.property.repository.PropertySearchResultPagingSource
import gr.xe.android.property.viewmodel.PremiumFlag
import gr.xe.android.property.viewmodel.PropertyFlag
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.shared.data.geoapi.placedetails.service.response.GeolocationPoint
import gr.xe.shared.data.geoapi.placedetails.service.response.ViewPort
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.Paging
import gr.xe.shared.domain.search.model.PropertyAd
import gr.xe.shared.domain.search.model.PropertySearchFilters
import gr.xe.shared.domain.search.model.PropertySortingOption
import gr.xe.shared.domain.search.model.SearchResult
import gr.xe.shared.domain.search.usecase.PropertySearchUseCase
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The rules the property jobs rest on: filter building, sorting, map area, paging, premium gating. */
@RunWith(AndroidJUnit4::class)
class PropertySearchRulesTest {

    /**
     * Asks for page 1 with a page size of 34, the size the paging test treats as a full page, and
     * keeps only the ids in the order returned.
     */
    private fun PropertyViewModel.ids() = runBlocking { search(1, 34) }.results.map { it.id }

    /** Filters and sorting set on the view model reach the content search (local server). */
    @Test
    fun filtersAndSortingShapeTheSearch() {
        LocalServer.start()
        val viewModel = PropertyViewModel(SavedStateHandle())
        // No sort is chosen yet, so only which ads come back is checked, not their order.
        assertEquals(setOf("3000002", "3000003"), viewModel.ids().toSet())
        viewModel.onSelectedSortingOptionChanged(PropertySortingOption.PRICE_ASC)
        // Ascending price puts 3000003 first, so it is the cheaper of the two; descending reverses
        // it.
        assertEquals(listOf("3000003", "3000002"), viewModel.ids())
        viewModel.onSelectedSortingOptionChanged(PropertySortingOption.PRICE_DESC)
        assertEquals(listOf("3000002", "3000003"), viewModel.ids())
        viewModel.onPriceMaxChanged("1000")
        // A cap of 1000 drops 3000002, the dearer ad, and keeps 3000003.
        assertEquals(listOf("3000003"), viewModel.ids())
        // Empty input clears the cap before the transaction type changes.
        viewModel.onPriceMaxChanged("")
        viewModel.onSelectedPropertyTransactionType(PropertyTransactionType.Sell)
        assertEquals(listOf("3000001", "3000001"), viewModel.ids())   // the gold ad: sponsored, then in the list
    }

    /** The map's visible region replaces the places and becomes the search area. */
    @Test
    fun mapViewPortBecomesTheSearchArea() {
        LocalServer.start()
        val viewModel = PropertyViewModel(SavedStateHandle())
        viewModel.onSelectedMapViewPortChanged(ViewPort(GeolocationPoint(37.99, 23.77), GeolocationPoint(37.95, 23.73)))
        assertEquals(listOf("3000002"), viewModel.ids())
        // Each viewport replaces the last rather than adding to it: the first box returns only
        // 3000002, and the second, further north, returns 3000003 alone.
        viewModel.onSelectedMapViewPortChanged(ViewPort(GeolocationPoint(40.7, 23.0), GeolocationPoint(40.6, 22.9)))
        assertEquals(listOf("3000003"), viewModel.ids())
    }

    /** A full page of 34 asks for the next page; a shorter one is the last. */
    @Test
    fun fullPagesLeadToTheNextPage() {
        // The fake returns 34 ads on page 1 and 6 on any later page, with ids of the form
        // page-index, so 40 in all, which matches the summary count.
        val useCase = object : PropertySearchUseCase {
            override suspend fun search(appCheckToken: String, page: Int, pageSize: Int, filters: PropertySearchFilters, metadata: Metadata?) =
                SearchResult(Paging(40, null, page, 0, 2), List(if (page == 1) 34 else 6) { PropertyAd(id = "$page-$it") })

            override suspend fun searchSummary(appCheckToken: String, filters: PropertySearchFilters, metadata: Metadata?) = 40
        }
        // The use case is passed into the view model, so this test starts no local server.
        val source = PropertySearchResultPagingSource(PropertyViewModel(SavedStateHandle(), searchUseCase = useCase))
        val first = runBlocking { source.load(LoadParams.Refresh(null, 34, false)) } as LoadResult.Page
        assertEquals(34, first.data.size)
        assertNull(first.prevKey)
        // 34 results fill the requested size of 34, so the next key is page 2, and the first page
        // has no previous key.
        assertEquals(2, first.nextKey)
        val last = runBlocking { source.load(LoadParams.Append(2, 34, false)) } as LoadResult.Page
        assertEquals(6, last.data.size)
        assertEquals(1, last.prevKey)
        // 6 of 34 is a short page, so page 2 is the last; its previous key is 1.
        assertNull(last.nextKey)
    }

    /** A premium flag from a non-premium user is held back for the premium flow; the results drop premium flags. */
    @Test
    fun premiumFlagsNeedPremium() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val viewModel = PropertyViewModel(SavedStateHandle())
        // For a non-premium user the premium flag is not selected but parked for the premium flow,
        // while the plain parking flag is selected.
        viewModel.onFlagChanged(PropertyFlag.IsPublished.ByUser, true, context)
        viewModel.onFlagChanged(PropertyFlag.HasParking, true, context)
        assertEquals(setOf(PropertyFlag.HasParking), viewModel.filterValues.selectedFlags)
        assertEquals(PremiumFlag(PropertyFlag.IsPublished.ByUser, true), viewModel.premiumFlagChangedFromNonPremiumUser.value)

        // After the premium flag is set again with a null context, clearPremiumFilters still
        // leaves only the non-premium flag selected.
        viewModel.onFlagChanged(PropertyFlag.IsPublished.ByUser, true, null)
        viewModel.clearPremiumFilters()
        assertEquals(setOf(PropertyFlag.HasParking), viewModel.filterValues.selectedFlags)
    }
}
