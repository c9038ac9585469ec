/*
 * Maps jobs sorting options to the sorting order for the search request.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.sorting.SortingOrder
import gr.xe.shared.domain.search.model.JobsProfsSortingOption

internal val JobsProfsSortingOption.order: SortingOrder?
    get() {
        // The when is exhaustive with no else branch, so adding a sorting option will not compile
        // until it is handled here.
        return when (this) {
            // RECOMMENDED yields null, so no explicit order is set.
            JobsProfsSortingOption.RECOMMENDED -> null
            JobsProfsSortingOption.BY_DATE -> SortingOrder(order = SortingOrder.OrderType.DESCENDING)
        }
    }
