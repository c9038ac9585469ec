/*
 * Declares a Retrofit multipart POST to /upload that sends one file part with an App Check token
 * header and returns a nullable string.
 */
package gr.xe.android.communicationapi.upload

import gr.xe.android.communicationapi.CommunicationApi
import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadService : CommunicationApi {
    /**
     * Accept defaults to any type, so callers supply only the token and file.
     */
    @Multipart
    @POST("/upload")
    suspend fun getAttachmentKey(
        @Header("X-Firebase-AppCheck") appCheckToken: String,
        @Header("Accept") acceptHeader: String = "*/*",
        @Part file: MultipartBody.Part
    ): String?
}
