/*
 * Concrete UploadService that relies entirely on the interface's default upload behaviour.
 */
package gr.xe.shared.data.communicationapi.contactform.upload.service

internal class DefaultUploadService: UploadService
