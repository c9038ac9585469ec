package localserver

import androidx.test.ext.junit.runners.AndroidJUnit4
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
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.Filters as JobsFilters
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The app's content API repositories (v8 property/professionals, v9 jobs) against the local server. */
@RunWith(AndroidJUnit4::class)
class ContentApiServerTest : LocalServerTest() {

    @Test
    fun propertySearchFiltersSortsPagesAndDetails() = runBlocking {
        val filters = Filters(valuedFilters = listOf(ItemTypeFilter(listOf("re_residence"))), rangedFilters = listOf(PriceFilter(Range(null, 1500.0))))
        val sorting = listOf(PriceSorting(SortingOrder(SortingOrder.OrderType.DESCENDING)))
        val page1 = PropertySearchRepository().search("", 1, 1, MetadataContentApi(), filters, null, sorting, null)
        assertEquals(listOf("3000002"), page1.results.map { it.item?.id })
        assertEquals(2, page1.totalResults)
        assertEquals(2, page1.numberOfPages)
        val page2 = PropertySearchRepository().search("", 2, 1, MetadataContentApi(), filters, null, sorting, null)
        assertEquals("Θεσσαλονίκη", page2.results.single().geo?.areaName)

        val metadata = Metadata("el", null, "android", "mobile", "small", "brand", "model", "1.0", null, "visitor", false)
        val details = PropertyAdDetailsRepository().getAdDetails("", "3000001", null, metadata)
        assertEquals("Ακίνητα Ακρόπολη", details.result.owner?.title)
    }

    @Test
    fun professionalsAggregationsAndJobsV9() = runBlocking {
        val professionals = ProfessionalsSearchRepository().search("", 1, 10, MetadataContentApi(),
            FiltersContentApi(valuedFilters = listOf(AreaIdsFilter(listOf("1")))), null, null, AggregationsContentApi(ProfessionalsPlainAggregationsRequest()))
        assertEquals(setOf("5000001", "5000002"), professionals.results.map { it.item?.id }.toSet())
        assertEquals(mapOf("Ηλεκτρολόγος" to 1, "Μεσίτης" to 1), professionals.aggregationResults?.subCategories?.buckets)

        val jobs = JobsSearchRepository().search("", 1, 10, JobsFilters(valuedFilters = listOf(JobsEntryTypeFilter()), keywordFilter = KeywordFilter(text = "μηχανικ")),
            "normal", null, null, AggregationsContentApi(JobsAggregationsRequest()))
        assertEquals(listOf("Πολιτικός Μηχανικός"), jobs.results.map { it.jobTitle })
        assertEquals(mapOf("Θεσσαλονίκη" to 1), jobs.aggregationResults?.jobArea?.buckets)
        val details = JobsAdDetailsRepository().getAdDetails("", "4000001")
        assertEquals("Τεχνική Βορείου ΑΕ", details.result.employerProfile?.companyName)
    }
}
