/*
 * Reads a request's sorting list back into a property sorting option, falling back to RECOMMENDED,
 * which reverses the sorting mapping.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.request.sorting.CreationDateSorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.PricePerAreaSorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.PriceSorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.SortingOrder
import gr.xe.shared.data.contentapi.search.service.request.sorting.UpdatedDateSorting
import gr.xe.shared.domain.search.model.PropertySortingOption

class PropertySortingMapperFrom : MapperFrom<PropertySortingOption, List<Sorting>?> {

    override fun List<Sorting>?.mapFrom(): PropertySortingOption {
        // Only the first sorting entry counts, and a null or empty list or an unmatched type gives
        // RECOMMENDED. For [CreationDateSorting, PriceSorting] the result is RECENTLY_CREATED, and
        // the date sortings ignore their direction.
        return when (val sorting = this?.firstOrNull()) {
            is PriceSorting -> when (sorting.value.order) {
                // This when has no else branch, so it compiles only while it covers every
                // OrderType; a new order type needs a branch here and in the price-per-area branch
                // below.
                SortingOrder.OrderType.ASCENDING -> PropertySortingOption.PRICE_ASC
                SortingOrder.OrderType.DESCENDING -> PropertySortingOption.PRICE_DESC
            }

            is PricePerAreaSorting -> when (sorting.value.order) {
                SortingOrder.OrderType.ASCENDING -> PropertySortingOption.PRICE_PER_AREA_ASC
                SortingOrder.OrderType.DESCENDING -> PropertySortingOption.PRICE_PER_AREA_DESC
            }

            is CreationDateSorting -> PropertySortingOption.RECENTLY_CREATED

            is UpdatedDateSorting -> PropertySortingOption.RECENTLY_MODIFIED

            else -> PropertySortingOption.RECOMMENDED
        }
    }
}
