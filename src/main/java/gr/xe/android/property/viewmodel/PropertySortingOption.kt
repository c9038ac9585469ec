/*
 * Lists the sort choices offered for property searches and maps each one to a request sorting
 * order, a test-tag string resource and a display-label string resource. All three mappings use
 * exhaustive `when` expressions with no `else` branch, so a new constant will not compile until
 * every mapping handles it.
 */
package gr.xe.android.property.viewmodel

import androidx.annotation.StringRes
import gr.xe.android.property.R
import gr.xe.shared.contentapi.search.service.request.sorting.SortingOrder
import gr.xe.shared.contentapi.search.service.request.sorting.SortingOrder.OrderType

enum class PropertySortingOption {
    RECOMMENDED,
    PRICE_DESC,
    PRICE_ASC,
    PRICE_PER_AREA_DESC,
    PRICE_PER_AREA_ASC,
    RECENTLY_CREATED,
    RECENTLY_MODIFIED
}

/**
 * Only a direction is carried, so different options can map to equal values; for example,
 * PRICE_DESC, PRICE_PER_AREA_DESC, RECENTLY_CREATED and RECENTLY_MODIFIED all yield a DESCENDING
 * order.
 */
val PropertySortingOption.order: SortingOrder?
    get() = when (this) {
        // RECOMMENDED is the only option with no order, so callers must handle a null result here.
        PropertySortingOption.RECOMMENDED -> null
        PropertySortingOption.PRICE_DESC -> SortingOrder(OrderType.DESCENDING)
        PropertySortingOption.PRICE_ASC -> SortingOrder(OrderType.ASCENDING)
        PropertySortingOption.PRICE_PER_AREA_DESC -> SortingOrder(OrderType.DESCENDING)
        PropertySortingOption.PRICE_PER_AREA_ASC -> SortingOrder(OrderType.ASCENDING)
        // Both recency options sort descending, placing the newest entries first.
        PropertySortingOption.RECENTLY_CREATED -> SortingOrder(OrderType.DESCENDING)
        PropertySortingOption.RECENTLY_MODIFIED -> SortingOrder(OrderType.DESCENDING)
    }

/**
 * Returns a string resource id for the option's test tag, one distinct resource per constant.
 */
val PropertySortingOption.testTag
    @StringRes
    get() = when (this) {
        PropertySortingOption.RECOMMENDED -> R.string.sorting_recommended_test_tag
        PropertySortingOption.PRICE_DESC -> R.string.sorting_price_desc_test_tag
        PropertySortingOption.PRICE_ASC -> R.string.sorting_price_asc_test_tag
        PropertySortingOption.PRICE_PER_AREA_DESC -> R.string.sorting_price_per_area_desc_test_tag
        PropertySortingOption.PRICE_PER_AREA_ASC -> R.string.sorting_price_per_area_asc_test_tag
        PropertySortingOption.RECENTLY_CREATED -> R.string.sorting_recently_created_test_tag
        PropertySortingOption.RECENTLY_MODIFIED -> R.string.sorting_recently_modified_test_tag
    }

/**
 * Returns the string resource id of the label shown for each option.
 */
val PropertySortingOption.textId
    @StringRes
    get() = when (this) {
        PropertySortingOption.RECOMMENDED -> R.string.sorting_recommended
        PropertySortingOption.PRICE_DESC -> R.string.sorting_price_desc
        PropertySortingOption.PRICE_ASC -> R.string.sorting_price_asc
        PropertySortingOption.PRICE_PER_AREA_DESC -> R.string.sorting_price_per_area_desc
        PropertySortingOption.PRICE_PER_AREA_ASC -> R.string.sorting_price_per_area_asc
        PropertySortingOption.RECENTLY_CREATED -> R.string.sorting_recently_created
        PropertySortingOption.RECENTLY_MODIFIED -> R.string.sorting_recently_modified
    }
