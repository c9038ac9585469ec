/*
 * Translates the jobs sorting option to and from request sortings. BY_DATE is the only option that
 * round-trips, as a descending publication-start-date sorting.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.SortingOrder
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.sorting.PublicationOriginStartDateSorting
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.model.JobsProfsSortingOption

class SortingMapper : MapperTo<JobsFilterValues, List<Sorting>>, MapperFrom<JobsProfsSortingOption?, List<Sorting>> {

    /**
     * The sorting is recognised by its type alone, whatever its order or position in the list. A
     * list without it, including an empty one, gives null.
     */
    override fun List<Sorting>.mapFrom(): JobsProfsSortingOption? {
        return when {
            any { it is PublicationOriginStartDateSorting } -> JobsProfsSortingOption.BY_DATE
            else -> null
        }
    }

    override fun JobsFilterValues.mapTo(): List<Sorting> {
        val sortings: MutableList<Sorting> = mutableListOf()

        // Any option other than BY_DATE, null included, produces an empty list rather than null.
        // The search is then sent without sorting.
        when (sortingOption) {
            JobsProfsSortingOption.BY_DATE -> {
                sortings.add(
                    PublicationOriginStartDateSorting(SortingOrder(SortingOrder.OrderType.DESCENDING))
                )
            }
            else -> Unit
        }

        return sortings
    }
}
