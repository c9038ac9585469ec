/*
 * Holds the aggregation buckets that the jobs response inherits, each read from the dotted
 * response key in its SerialName and left null when that key is missing.
 */
package gr.xe.shared.data.contentapi.search.service.response.aggregations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Class with response aggregations for jobs or profs content type
 *
 */
@Serializable
abstract class JobsProfsPlainAggregationsResponse: PlainAggregationsResponse() {
    @SerialName("item.master_type")
    var masterType: AggregationBuckets? = null
        /**
         * The private setter means code outside this class can only read these buckets, never
         * replace them.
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
