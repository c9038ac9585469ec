package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import gr.xe.shared.data.contentapi.search.service.request.filters.GeoBoundsFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.KeywordFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.MultipleFieldsKeywordsFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.RangedDateFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.RangedFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.RangedFilterSerializer
import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * search filters
 */
@Serializable
public data class Filters(
    @SerialName("geo_bounds")                   public val geoBounds: List<GeoBoundsFilter> ? = null,
    @SerialName("geo_distances")                public val geoDistances: List<GeoDistancesFilter>? = null,
    @SerialName("ranged")                       public val rangedFilters: List<@Serializable(RangedFilterSerializer::class)RangedFilter>? = null,
    @SerialName("ranged_date")                  public val rangedDateFilters: List<@Serializable(RangedDateFilterSerializer::class)RangedDateFilter>? = null,
    @SerialName("special")                      public val specialFilters: List<String>? = null,
    @SerialName("text_search")                  public val keywordFilter: KeywordFilter? = null,
    @SerialName("text_searches")                public val multipleFieldsKeywordsFilter: List<MultipleFieldsKeywordsFilter>? = null,
    @SerialName("valued")                       public val valuedFilters: List<@Serializable(ValuedFilterSerializer::class) ValuedFilter>? = null,
    @SerialName("not_in_valued")                public val excludedValuedFilters: List<@Serializable(ValuedFilterSerializer::class) ValuedFilter>? = null
)
