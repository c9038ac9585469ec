/*
 * Models the filter section of a search request for kotlinx.serialization, mapping each Kotlin
 * property to its JSON key through SerialName. Every filter group is nullable and defaults to
 * null, so any subset can be set.
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two properties share the ValuedFilter type, so only their keys, "valued" and "not_in_valued",
 * tell those lists apart. "text_search" holds one KeywordFilter, while "text_searches" holds a
 * list of MultipleFieldsKeywordFilter.
 */
@Serializable
data class FiltersContentApi(

    @SerialName("geo_bounds")
    val geoBounds: List<GeoBoundFilter>? = null,

    @SerialName("ranged")
    val rangedFilters: List<RangedFilter>? = null,

    @SerialName("ranged_date")
    val rangedDateFilters: List<RangedDateFilter>? = null,

    @SerialName("special")
    val specialFilters: List<String>? = null,

    @SerialName("text_search")
    val keywordFilter: KeywordFilter? = null,

    @SerialName("text_searches")
    val multipleFieldsKeywordFilter: List<MultipleFieldsKeywordFilter>? = null,

    @SerialName("valued")
    val valuedFilters: List<ValuedFilter>? = null,

    @SerialName("not_in_valued")
    val excludedValuedFilters: List<ValuedFilter>? = null
)
