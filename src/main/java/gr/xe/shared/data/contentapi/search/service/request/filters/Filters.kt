/*
 * Models the filter section of a content search request for kotlinx.serialization, with each list
 * written under its snake_case key. Elements of the ranged, ranged-date, valued and not-in-valued
 * lists go through custom serializers, and the valued and not-in-valued lists share one.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every list defaults to null. Whether a null list shows up in the JSON depends on the Json
 * instance's encodeDefaults and explicitNulls settings.
 */
@Serializable
data class Filters(
    @SerialName("geo_bounds")
    val geoBounds: List<GeoBoundsFilter>? = null,
    @SerialName("ranged")
    val rangedFilters: List<@Serializable(with = PropertyRangedFilterSerializer::class) RangedFilter>? = null,
    @SerialName("ranged_date")
    val rangedDateFilters: List<@Serializable(with = RangedDateFilterSerializer::class) RangedDateFilter>? = null,
    @SerialName("special")
    val specialFilters: List<String>? = null,
    @SerialName("text_searches")
    val multipleFieldsKeywordsFilter: List<MultipleFieldsKeywordsFilter>? = null,
    @SerialName("valued")
    val valuedFilters: List<@Serializable(with = PropertyValuedFilterSerializer::class) ValuedFilter>? = null,
    @SerialName("not_in_valued")
    val excludedValuedFilters: List<@Serializable(with = PropertyValuedFilterSerializer::class) ValuedFilter>? = null,
)
