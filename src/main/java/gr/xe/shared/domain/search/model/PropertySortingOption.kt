/*
 * Lists the property search sort choices and maps each one to a SortingOrder that carries only a
 * direction, with RECOMMENDED mapping to none.
 */
package gr.xe.shared.domain.search.model

import gr.xe.shared.data.contentapi.search.service.request.sorting.SortingOrder

enum class PropertySortingOption {
    RECOMMENDED, //null sorting order
    PRICE_DESC,
    PRICE_ASC,
    PRICE_PER_AREA_DESC,
    PRICE_PER_AREA_ASC,
    RECENTLY_CREATED,
    RECENTLY_MODIFIED,
}

/**
 * Convenience extension to yield the proper [SortingOrder] instance for this option.
 */
val PropertySortingOption.order
    get() = when(this) {
        // Returning null here makes the property's type SortingOrder?, so callers must handle a
        // missing order for RECOMMENDED.
        PropertySortingOption.RECOMMENDED -> null
        PropertySortingOption.PRICE_DESC -> SortingOrder(order = SortingOrder.OrderType.DESCENDING)
        PropertySortingOption.PRICE_ASC -> SortingOrder(order = SortingOrder.OrderType.ASCENDING)
        // Only the direction is passed, so PRICE_DESC and PRICE_PER_AREA_DESC get identical
        // arguments.
        PropertySortingOption.PRICE_PER_AREA_DESC -> SortingOrder(order = SortingOrder.OrderType.DESCENDING)
        PropertySortingOption.PRICE_PER_AREA_ASC -> SortingOrder(order = SortingOrder.OrderType.ASCENDING)
        PropertySortingOption.RECENTLY_CREATED -> SortingOrder(order = SortingOrder.OrderType.DESCENDING)
        PropertySortingOption.RECENTLY_MODIFIED -> SortingOrder(order = SortingOrder.OrderType.DESCENDING)
    }
