/*
 * Holds the jobs search form state and turns it into request filters. The one aggregations list is
 * the source of the selected areas and companies, each picked out by type. createValuedFilters
 * takes the parent's filters and adds an owner-titles filter built from the selected company ids.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import gr.xe.shared.data.contentapi.search.service.request.filters.OwnerTitlesFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobsFilterValues(
    override val keywords: String? = null,
    val selectedPlaceDetails: MultiplePlaceDetails? = null,
    val distanceOption: JobsDistanceOption? = null,
    override val sortingOption: JobsProfsSortingOption? = null,
    override val adAge: AdAge? = null,
    override val aggregations: List<JobsProfsAggregation>? = null,
) : JobsProfsFilterValues(), Parcelable {

    /**
     * The company part adds nothing when companies is null or empty. For example, two
     * CompanyAggregation entries give one OwnerTitlesFilter holding their two ids, placed after
     * the parent's filters.
     */
    override fun createValuedFilters(transactionType: String): List<ValuedFilter> =
        super.createValuedFilters(transactionType) +
            listOfNotNull(
                companies
                    ?.takeIf {
                        it.isNotEmpty()
                    }
                    ?.map {
                        it.id
                    }
                    ?.let {
                        OwnerTitlesFilter(it)
                    },
            )

    /**
     * The parent reads this to build the area filter, so only AreaAggregation entries reach the
     * area tags.
     */
    override val areas
        get() =
            aggregations
                ?.filterIsInstance<AreaAggregation>()
                ?.map {
                    it.area
                }
    /**
     * This is null when aggregations is null and can be an empty list otherwise.
     */
    val companies
        get() =
            aggregations
                ?.filterIsInstance<CompanyAggregation>()
}
