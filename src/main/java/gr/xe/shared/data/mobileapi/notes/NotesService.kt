/*
 * Sends ad-note create, delete, fetch and update requests as POSTs to one application endpoint
 * chosen by vertical, through default methods that every MobileApi implementer inherits.
 */
package gr.xe.shared.data.mobileapi.notes

import gr.xe.kotlinx.network.post
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiResponse

interface NotesService : MobileApi {
    suspend fun createAdNotes(
        vertical: String,
        body: CreateNotesBody
    ): MobileApiResponse<Int> {
        // All four methods post to this same endpoint, so only the body type tells the operations
        // apart; the !! throws NullPointerException when post returns null.
        return post(
            endpoint = MobileApi.Endpoint.APPLICATION.from(vertical),
            body = body,
        )!!
    }

    suspend fun deleteAdNotes(
        vertical: String,
        body: DeleteNotesBody
    ): MobileApiResponse<Int> {
        return post(
            endpoint = MobileApi.Endpoint.APPLICATION.from(vertical),
            body = body,
        )!!
    }

    /**
     * Unlike the others, replies with AdNotesMobileApi values keyed by string.
     */
    suspend fun getAdNotes(
        vertical: String,
        body: GetNotesBody
    ): MobileApiResponse<Map<String, AdNotesMobileApi>> {
        return post(
            endpoint = MobileApi.Endpoint.APPLICATION.from(vertical),
            body = body,
        )!!
    }

    suspend fun updateAdNotes(
        vertical: String,
        body: UpdateNotesBody
    ): MobileApiResponse<Int> {
        return post(
            endpoint = MobileApi.Endpoint.APPLICATION.from(vertical),
            body = body,
        )!!
    }
}
