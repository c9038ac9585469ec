/*
 * Shared base for the jobs and professionals aggregation responses: four nullable bucket fields,
 * each bound to a dotted response key and null when that key is absent.
 */
package gr.xe.shared.contentapi.search.service.response.aggregations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
abstract class JobsProfsPlainAggregationsResponse : PlainAggregationsResponse() {
    @SerialName("item.master_type")
    var masterType: AggregationBuckets? = null
        /**
         * The private setter leaves the field read-only to callers, while the generated serializer
         * still fills it during decoding.
         */
        private set

    @SerialName("item.master_subtype")
    var masterSubType: AggregationBuckets? = null
        private set

    @SerialName("item.subcategories")
    var subCategories: AggregationBuckets? = null
        private set

    @SerialName("geo.legacy_area_id_new")
    var areaId: AggregationBuckets? = null
        private set
}
