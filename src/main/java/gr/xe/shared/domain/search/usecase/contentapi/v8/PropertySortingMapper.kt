/*
 * Converts the sorting option chosen in the property search filters into the request's sorting
 * list, or into null when that option yields no sorting.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.sorting.CreationDateSorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.PricePerAreaSorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.PriceSorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.UpdatedDateSorting
import gr.xe.shared.domain.search.model.PropertySearchFilters
import gr.xe.shared.domain.search.model.PropertySortingOption
import gr.xe.shared.domain.search.model.order

class PropertySortingMapper : MapperTo<PropertySearchFilters, List<Sorting>?> {

    override fun PropertySearchFilters.mapTo(): List<Sorting>? {
        val result = buildList<Sorting> {
            // Nothing is added when the option has no order. The ascending and descending variants
            // share one sorting class, and the direction is carried by order.
            sortingOption.order?.let { order ->
                when (sortingOption) {
                    PropertySortingOption.PRICE_ASC, PropertySortingOption.PRICE_DESC -> add(PriceSorting(order))
                    PropertySortingOption.PRICE_PER_AREA_ASC, PropertySortingOption.PRICE_PER_AREA_DESC -> add(PricePerAreaSorting(order))
                    PropertySortingOption.RECENTLY_CREATED -> add(CreationDateSorting(order))
                    PropertySortingOption.RECENTLY_MODIFIED -> add(UpdatedDateSorting(order))
                    else -> Unit
                }
            }
        }

        // An empty list becomes null, so options that fall to the else branch produce no sorting
        // entry in the request.
        return result.takeIf(List<Sorting>::isNotEmpty)
    }
}
