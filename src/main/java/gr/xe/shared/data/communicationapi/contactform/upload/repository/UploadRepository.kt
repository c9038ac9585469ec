/*
 * Thin repository that forwards an attachment upload to an UploadService and returns the key
 * string the service produces. The no-argument constructor wires in DefaultUploadService, so
 * callers need no setup.
 */
package gr.xe.shared.data.communicationapi.contactform.upload.repository

import gr.xe.shared.data.communicationapi.contactform.upload.service.DefaultUploadService
import gr.xe.shared.data.communicationapi.contactform.upload.service.UploadService

class UploadRepository(
    private val uploadService: UploadService
) {

    constructor(): this(
        uploadService = DefaultUploadService()
    )

    suspend fun getAttachmentKey(
        appCheckToken: String,
        fileName: String,
        fileContents: ByteArray,
        fileMimeType: String
    ): String {
        return uploadService.getAttachmentKey(
            appCheckToken = appCheckToken,
            fileName = fileName,
            fileContents = fileContents,
            fileMimeType = fileMimeType
        )
    }

}
