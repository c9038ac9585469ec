/*
 * Runs the app's content API repositories and PropertyViewModel against the local server's seeded
 * ads and checks exact ids, counts and aggregation buckets. The direct repository calls build
 * their request objects by hand. The ids helper instead runs a new PropertyViewModel's search, so
 * the filters pass through the app's own mappers. Every expectation depends on the server's fixed
 * data: the rent residences 3000002 and 3000003, the sale ad 3000001, the land ad 3000005, the
 * professionals 5000001 and 5000002 and the job 4000001.
 */
package localserver

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.property.viewmodel.PropertyEnergyClass
import gr.xe.android.property.viewmodel.PropertyFlag
import gr.xe.android.property.viewmodel.PropertyFloor
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.shared.data.contentapi.details.repository.PropertyAdDetailsRepository
import gr.xe.shared.data.contentapi.search.repository.ProfessionalsSearchRepository
import gr.xe.shared.data.contentapi.search.repository.PropertySearchRepository
import gr.xe.shared.data.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.data.contentapi.search.service.request.aggregations.ProfessionalsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.request.filters.AreaIdsFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.Filters
import gr.xe.shared.data.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.data.contentapi.search.service.request.filters.ItemTypeFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.KeywordFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.PriceFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.Range
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.contentapi.search.service.request.sorting.PriceSorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.SortingOrder
import gr.xe.shared.data.contentapi.v9.jobs.details.repository.JobsAdDetailsRepository
import gr.xe.shared.data.contentapi.v9.jobs.search.repository.JobsSearchRepository
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.aggregations.JobsAggregationsRequest
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.JobsEntryTypeFilter
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.Filters as JobsFilters
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The app's content API repositories (v8 property/professionals, v9 jobs) against the local server. */
@RunWith(AndroidJUnit4::class)
class ContentApiServerTest : LocalServerTest() {

    @Test
    fun propertySearchFiltersSortsPagesAndDetails() = runBlocking {
        // Residences priced up to 1500, with no lower bound, sorted by price from highest to
        // lowest.
        val filters = Filters(valuedFilters = listOf(ItemTypeFilter(listOf("re_residence"))), rangedFilters = listOf(PriceFilter(Range(null, 1500.0))))
        val sorting = listOf(PriceSorting(SortingOrder(SortingOrder.OrderType.DESCENDING)))
        // Page 1 with one result per page holds only the higher-priced of the two matches,
        // 3000002.
        val page1 = PropertySearchRepository().search("", 1, 1, MetadataContentApi(), filters, null, sorting, null)
        assertEquals(listOf("3000002"), page1.results.map { it.item?.id })
        assertEquals(2, page1.totalResults)
        assertEquals(2, page1.totalDocuments)   // the matching ads, not the whole data set
        // Two matches at one result per page give two pages.
        assertEquals(2, page1.numberOfPages)
        val page2 = PropertySearchRepository().search("", 2, 1, MetadataContentApi(), filters, null, sorting, null)
        // Page 2 holds the other, lower-priced match, which lies in Θεσσαλονίκη.
        assertEquals("Θεσσαλονίκη", page2.results.single().geo?.areaName)

        val metadata = Metadata("el", null, "android", "mobile", "small", "brand", "model", "1.0", null, "visitor", false)
        // Ad details are fetched by id with a full Metadata, and the check reads the owner's title
        // from the result.
        val details = PropertyAdDetailsRepository().getAdDetails("", "3000001", null, metadata)
        assertEquals("Ακίνητα Ακρόπολη", details.result.owner?.title)
    }

    @Test
    fun professionalsAggregationsAndJobsV9() = runBlocking {
        // Filters professionals on area id 56 and asks for the plain professionals aggregations.
        val professionals = ProfessionalsSearchRepository().search("", 1, 10, MetadataContentApi(),
            FiltersContentApi(valuedFilters = listOf(AreaIdsFilter(listOf("56")))), null, null, AggregationsContentApi(ProfessionalsPlainAggregationsRequest()))
        assertEquals(setOf("5000001", "5000002"), professionals.results.map { it.item?.id }.toSet())   // Αττική, by its tag
        // Each subcategory bucket counts one of the two professionals, while the area bucket below
        // counts both.
        assertEquals(mapOf("hlektrologoi" to 1, "asfalistikoi_symbouloi_symbouloi_ependysewn_mesites" to 1), professionals.aggregationResults?.subCategories?.buckets)
        assertEquals(2, professionals.aggregationResults?.areaId?.buckets?.get("56"))

        // The keyword "μηχανικ" is a prefix of a word in the job title, so the match is on part of
        // a word; the entry type filter is passed with its defaults.
        val jobs = JobsSearchRepository().search("", 1, 10, JobsFilters(valuedFilters = listOf(JobsEntryTypeFilter()), keywordFilter = KeywordFilter(text = "μηχανικ")),
            "normal", null, null, AggregationsContentApi(JobsAggregationsRequest()))
        assertEquals(listOf("Πολιτικός Μηχανικός"), jobs.results.map { it.jobTitle })
        // The area aggregation counts the single matching job under its area name.
        assertEquals(mapOf("Θεσσαλονίκη" to 1), jobs.aggregationResults?.jobArea?.buckets)
        val details = JobsAdDetailsRepository().getAdDetails("", "4000001")
        assertEquals("Τεχνική Βορείου ΑΕ", details.result.employerProfile?.companyName)
    }

    /**
     * A new view model per case keeps filters from carrying over; results are compared as sets, so
     * their order does not matter.
     */
    private fun ids(setUp: PropertyViewModel.() -> Unit) =
        runBlocking { PropertyViewModel(SavedStateHandle()).apply(setUp).search(1, 34) }.results.map { it.id }.toSet()

    /** Each filter, as the app's mappers send it, narrows the rent residences (3000002 a private's, 3000003 a professional's) to the ads that hold it. */
    @Test
    fun propertyFiltersNarrowToTheMatchingAds() {
        // With no filter set, the view model's default search returns both rent residences.
        assertEquals(setOf("3000002", "3000003"), ids {})
        // Published by a private user keeps the private's ad, and published by a professional
        // keeps the professional's ad.
        assertEquals(setOf("3000002"), ids { onFlagChanged(PropertyFlag.IsPublished.ByUser, true, null) })
        assertEquals(setOf("3000003"), ids { onFlagChanged(PropertyFlag.IsPublished.ByProfessional, true, null) })
        // An energy class range from A to C keeps only 3000002.
        assertEquals(setOf("3000002"), ids { onEnergyClassMinChanged(PropertyEnergyClass.ENERGY_CLASS_A); onEnergyClassMaxChanged(PropertyEnergyClass.ENERGY_CLASS_C) })
        assertEquals(setOf("3000002"), ids { onFloorMaxChanged(PropertyFloor.FLOOR_GROUND_FLOOR) })
        assertEquals(setOf("3000002"), ids { onFlagChanged(PropertyFlag.Availability.IsFree, true, null) })
        // Land for sale is a different type and transaction, so it is set up before each land
        // flag.
        val land: PropertyViewModel.() -> Unit = { onSelectedPropertyType(PropertyType.Land); onSelectedPropertyTransactionType(PropertyTransactionType.Sell) }
        assertEquals(setOf("3000005"), ids { land(); onFlagChanged(PropertyFlag.Land.CityPlanIn, true, null) })
        // CityPlanOut matches no ad, which shows the flag is sent to the server and not dropped.
        assertEquals(emptySet<String>(), ids { land(); onFlagChanged(PropertyFlag.Land.CityPlanOut, true, null) })
    }

    /** With several places an ad lies in any of their boxes. */
    @Test
    fun severalPlacesFindTheAdsOfEach() {
        // Places carry only an id here; pangrati gives 3000002, and adding thessaloniki adds
        // 3000003, so several places widen the search instead of narrowing it.
        assertEquals(setOf("3000002"), ids { onSelectedPlacesChanged(listOf(Place("pl-pangrati", "", null))) })
        assertEquals(setOf("3000002", "3000003"), ids { onSelectedPlacesChanged(listOf(Place("pl-pangrati", "", null), Place("pl-thessaloniki", "", null))) })
    }

    /** The gold ads of a search come again as its sponsored results, first on page 1. */
    @Test
    fun goldAdsAreTheSponsoredResults() {
        // For a sale search, the view model changes only the transaction type from its default.
        val results = runBlocking { PropertyViewModel(SavedStateHandle()).apply { onSelectedPropertyTransactionType(PropertyTransactionType.Sell) }.search(1, 34) }.results
        // 3000001 comes twice, first as the sponsored copy and then as the regular result.
        assertEquals(listOf("3000001" to true, "3000001" to false), results.map { it.id to it.isSponsored })
        // Both copies are marked gold.
        assertTrue(results.all { it.isGold })
    }
}
