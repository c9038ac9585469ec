/*
 * Maps each jobs/profs sorting option to the order it carries.
 */
@file:JvmName("JobsProfsSortingOptionKt")

package gr.xe.shared.contentapi.search.service.request.sorting

val JobsProfsSortingOption.order: SortingOrder?
    get() = when (this) {
        // RECOMMENDED has no explicit order, so callers receive null here.
        JobsProfsSortingOption.RECOMMENDED -> null
        JobsProfsSortingOption.BY_DATE -> SortingOrder(SortingOrder.OrderType.DESCENDING)
    }
