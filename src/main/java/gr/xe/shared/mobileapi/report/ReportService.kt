package gr.xe.shared.mobileapi.report

import gr.xe.kotlinx.network.performCall
import gr.xe.shared.mobileapi.base.MobileApi
import gr.xe.shared.mobileapi.base.MobileApiRequest
import gr.xe.shared.mobileapi.base.MobileApiResponse
import io.ktor.http.HttpMethod

/**
 * The service implementation to interact with the XE Reporting API.
 */
public interface ReportService : MobileApi {

    /**
     * Posts a report of an ad.
     * @param vertical The vertical constant.
     * @param body The report request body.
     * @return The result of the posting action.
     */
    public suspend fun reportAd(vertical: String, body: MobileApiRequest<ReportListingBody.ActionArgs>): MobileApiResponse<Int> =
        performCall(url = Endpoint.APPLICATION.from(vertical), body = ReportListingBody(body), method = HttpMethod.Post)
}
