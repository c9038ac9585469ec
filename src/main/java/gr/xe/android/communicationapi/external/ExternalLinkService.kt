/*
 * Declares the Retrofit call behind the external-link lookup: one suspending GET to
 * /get-external-link. It sends the App Check token as a header and every other value as a query
 * parameter, and the response body is converted to ExternalLink.
 */
package gr.xe.android.communicationapi.external

import gr.xe.android.communicationapi.CommunicationApi
import gr.xe.android.communicationapi.external.models.ExternalLink
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ExternalLinkService : CommunicationApi {

    /**
     * Retrofit leaves out any query parameter whose value is null. isUserPremium, when present, is
     * sent as true or false.
     */
    @GET("/get-external-link")
    suspend fun getExternalLink(
        @Header("X-Firebase-AppCheck")
        appCheckToken: String,
        @Query("category") deviceCategory: String?,
        @Query("currentPageUrl") currentPageUrl: String,
        @Query("language") deviceLanguage: String?,
        @Query("os") deviceOs: String?,
        @Query("premiumUser") isUserPremium: Boolean?,
        @Query("size") deviceSize: String?,
        @Query("userAgent") deviceUserAgent: String?,
        @Query("vertical") vertical: String,
        @Query("visitorId") visitorId: String?,
        @Query("wwwAdId") wwwAdId: String,
        @Query("xeUserId") userId: String?,
        @Query("brand") deviceBrand: String?,
        @Query("model") deviceModel: String?,
        @Query("appVersion") deviceAppVersion: String?,
    ): ExternalLink
}
