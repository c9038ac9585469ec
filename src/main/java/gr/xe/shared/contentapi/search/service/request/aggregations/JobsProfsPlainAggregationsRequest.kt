/*
 * Holds the item and geo aggregation keys shared by jobs requests, each defaulting to null.
 */
package gr.xe.shared.contentapi.search.service.request.aggregations

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@OptIn(ExperimentalSerializationApi::class)
@Suppress("MemberVisibilityCanBePrivate")
abstract class JobsProfsPlainAggregationsRequest : PlainAggregationsRequest() {

    /**
     * Each key is written even when null, so the output always lists it.
     */
    @SerialName("item.master_type")
    @EncodeDefault
    var masterType: Int? = null
        /**
         * Outside the class, a value comes only from the initializer or from decoding.
         */
        private set

    @SerialName("item.master_subtype")
    @EncodeDefault
    var masterSubType: Int? = null
        private set

    @SerialName("item.subcategories")
    @EncodeDefault
    var subCategories: Int? = null
        private set

    @SerialName("geo.legacy_area_id_new")
    @EncodeDefault
    var areaId: Int? = null
        private set

}
