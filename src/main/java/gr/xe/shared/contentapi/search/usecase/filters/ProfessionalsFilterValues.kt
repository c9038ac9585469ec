/*
 * Holds a professionals search's filter selections, implementing the shared JobsProfsFilterValues
 * properties and reusing result aggregation types for sub-categories and unified master types.
 */
package gr.xe.shared.contentapi.search.usecase.filters

import android.os.Parcelable
import gr.xe.shared.contentapi.search.service.request.filters.AdAge
import gr.xe.shared.contentapi.search.service.request.sorting.JobsProfsSortingOption
import gr.xe.shared.contentapi.search.usecase.aggregations.SubCategoryAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.UnifiedMasterTypeAggregation
import gr.xe.shared.mobileapi.area.Area
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfessionalsFilterValues(
    override val areas: List<Area>?,
    override val keywords: String?,
    override val sortingOption: JobsProfsSortingOption?,
    override val adAge: AdAge?,
    override val subCategories: List<SubCategoryAggregation>?,
    override val unifiedMasterTypes: List<UnifiedMasterTypeAggregation>?
) : JobsProfsFilterValues(), Parcelable
