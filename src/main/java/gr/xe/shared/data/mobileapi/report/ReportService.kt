/*
 * Declares a suspend call that posts a listing report to the application endpoint of the given
 * vertical.
 */
package gr.xe.shared.data.mobileapi.report

import gr.xe.kotlinx.network.post
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiResponse

interface ReportService : MobileApi {

    /**
     * The !! makes a null from post throw NullPointerException, so callers always get a non-null
     * response.
     */
    suspend fun reportAd(
        vertical: String,
        body: ReportListingBody,
    ): MobileApiResponse<Int> = post(
        MobileApi.Endpoint.APPLICATION.from(vertical),
        body = body,
    )!!
}
