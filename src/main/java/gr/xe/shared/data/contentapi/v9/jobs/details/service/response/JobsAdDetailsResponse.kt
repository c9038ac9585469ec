/*
 * Models a jobs ad details payload: the ad, held by the parent class under the "ad" key, plus a
 * "cid" string and an optional suggested ads result.
 */
package gr.xe.shared.data.contentapi.v9.jobs.details.service.response

import com.google.gson.annotations.SerializedName
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.aggregations.PlainAggregationsResponse
import gr.xe.shared.data.contentapi.v9.jobs.details.service.response.ad.JobsAdDetails

open class JobsAdDetailsResponse<T, A : PlainAggregationsResponse>(
    ad: T,
    @SerializedName("cid") val cid: String,
    @SerializedName("suggested_ads") val suggestedAds: SearchResponse<T, A>?
) : JobsAdDetails<T>(ad)
