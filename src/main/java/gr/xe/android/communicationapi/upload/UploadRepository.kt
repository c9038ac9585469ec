package gr.xe.android.communicationapi.upload

import gr.xe.android.communicationapi.CommunicationApi
import gr.xe.androidx.firebase.getAppCheckToken
import okhttp3.MultipartBody

class UploadRepository(
    // Reuses a cached UploadService instance or creates and caches a new one
    private val uploadService: UploadService = CommunicationApi.get()
) {

    /**
     * Fetches a fresh App Check token on every upload, before the request, because the service
     * sends it as a required header.
     */
    suspend fun getAttachmentKey(file: MultipartBody.Part): String? {
        val token = getAppCheckToken()
        return uploadService.getAttachmentKey(token, file = file)
    }
}
