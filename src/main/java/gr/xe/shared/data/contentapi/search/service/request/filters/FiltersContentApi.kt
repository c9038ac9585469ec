/*
 * Holds the filter section of a content API search request, serialized with kotlinx.serialization
 * under snake_case JSON keys. Every filter group is an optional list defaulting to null, so
 * whether an unset group appears in the JSON depends on the Json configuration.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ranged, date-ranged, valued and excluded valued entries are each encoded by their own element
 * serializer; the included and excluded valued lists use the same one.
 */
@Serializable
data class FiltersContentApi(
    @SerialName("geo_bounds")
    val geoBounds: List<GeoBoundsFilter>? = null,
    @SerialName("ranged")
    val rangedFilters: List<@Serializable(with = RangedFilterSerializer::class) RangedFilter>? = null,
    @SerialName("ranged_date")
    val rangedDateFilters: List<@Serializable(with = RangedDateFilterSerializer::class) RangedDateFilter>? = null,
    @SerialName("special")
    val specialFilters: List<String>? = null,
    @SerialName("text_searches")
    val multipleFieldsKeywordsFilter: List<MultipleFieldsKeywordsFilter>? = null,
    @SerialName("valued")
    val valuedFilters: List<@Serializable(with = ValuedFilterSerializer::class) ValuedFilter>? = null,
    @SerialName("not_in_valued")
    val excludedValuedFilters: List<@Serializable(with = ValuedFilterSerializer::class) ValuedFilter>? = null
)
