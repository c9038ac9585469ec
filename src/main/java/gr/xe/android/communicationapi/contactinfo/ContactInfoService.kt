/*
 * Declares the Retrofit endpoint GET /contact-info. The App Check token goes in a header and every
 * other value goes in a query parameter.
 */
package gr.xe.android.communicationapi.contactinfo

import gr.xe.android.communicationapi.CommunicationApi
import gr.xe.android.communicationapi.contactinfo.models.ContactInfo
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ContactInfoService : CommunicationApi {

    /**
     * As a suspend function returning ContactInfo, it makes Retrofit throw on non-2xx responses
     * instead of returning a body. Null query arguments are left out of the URL, so missing device
     * details are omitted. visitorId is nullable here, although the repository always passes a
     * non-null value.
     */
    @GET("/contact-info")
    suspend fun getContactInfo(
        @Header(value = "X-Firebase-AppCheck") appCheckToken: String,
        @Query(value = "category") deviceCategory: String?,
        @Query(value = "currentPageUrl") currentPageUrl: String,
        @Query(value = "language") deviceLanguage: String?,
        @Query(value = "os") deviceOs: String?,
        @Query(value = "premiumUser") isUserPremium: Boolean?,
        @Query(value = "size") deviceSize: String?,
        @Query(value = "userAgent") deviceUserAgent: String?,
        @Query(value = "vertical") vertical: String,
        @Query(value = "visitorId") visitorId: String?,
        @Query(value = "wwwAdId") wwwAdId: String,
        @Query(value = "xeUserId") userId: String?,
        @Query(value = "brand") deviceBrand: String?,
        @Query(value = "model") deviceModel: String?,
        @Query(value = "appVersion") deviceAppVersion: String?
    ): ContactInfo

}
