/*
 * Carries a file's name, raw bytes and MIME type; equality compares references.
 */
package gr.xe.shared.domain.communication.contactform.usecase.models

class FileUploadInfo(val name: String, val contents: ByteArray, val mimeType: String)
