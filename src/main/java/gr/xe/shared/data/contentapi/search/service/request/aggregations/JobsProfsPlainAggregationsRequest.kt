/*
 * Shared aggregation fields, each defaulting to MAX_AGGREGATION_COUNT under its dotted serial key.
 */
package gr.xe.shared.data.contentapi.search.service.request.aggregations

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Default count for every field here and in JobsPlainAggregationsRequest.
 */
const val MAX_AGGREGATION_COUNT = 50

@Serializable
abstract class JobsProfsPlainAggregationsRequest : PlainAggregationsRequest() {
    /**
     * These are body vals, so subclass constructors cannot override them, and EncodeDefault writes
     * them even when unchanged.
     */
    @SerialName("item.master_type")
    @EncodeDefault
    val masterType: Int? = MAX_AGGREGATION_COUNT

    @SerialName("item.master_subtype")
    @EncodeDefault
    val masterSubType: Int? = MAX_AGGREGATION_COUNT

    @SerialName("item.subcategories")
    @EncodeDefault
    val subCategories: Int? = MAX_AGGREGATION_COUNT

    @SerialName("geo.legacy_area_id_new")
    @EncodeDefault
    val areaId: Int? = MAX_AGGREGATION_COUNT

}
