/*
 * Holds the values chosen for a jobs search and turns them into request filters. It reuses the
 * list built by the base class and appends an owner-titles filter for the selected companies.
 * Parcelize generates the Parcelable code, so an instance can be passed between Android
 * components.
 */
package gr.xe.shared.contentapi.search.usecase.filters

import android.os.Parcelable
import gr.xe.shared.contentapi.search.service.request.filters.AdAge
import gr.xe.shared.contentapi.search.service.request.filters.OwnerTitlesFilter
import gr.xe.shared.contentapi.search.service.request.filters.ValuedFilter
import gr.xe.shared.contentapi.search.service.request.sorting.JobsProfsSortingOption
import gr.xe.shared.contentapi.search.usecase.aggregations.CompanyAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.SubCategoryAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.UnifiedMasterTypeAggregation
import gr.xe.shared.mobileapi.area.Area
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobsFilterValues(
    override val areas: List<Area>?,
    override val keywords: String?,
    override val sortingOption: JobsProfsSortingOption?,
    override val adAge: AdAge?,
    override val subCategories: List<SubCategoryAggregation>?,
    override val unifiedMasterTypes: List<UnifiedMasterTypeAggregation>?,
    val companies: List<CompanyAggregation>?
) : JobsProfsFilterValues(), Parcelable {

    override fun createValuedFilters(transactionType: String): List<ValuedFilter> {
        val baseFilters = super.createValuedFilters(transactionType)
        // Null or empty companies give no filter, so the result is just the base list. Companies
        // with ids 3 and 7 append OwnerTitlesFilter([3, 7]) after all base filters.
        val companyFilters = listOfNotNull(
            companies?.takeIf { it.isNotEmpty() }?.map { it.id }?.let { OwnerTitlesFilter(it) })

        return baseFilters + companyFilters
    }
}
