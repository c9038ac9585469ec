/*
 * Sends ad-note requests to the mobile API for a given vertical: fetching, creating, deleting and
 * updating notes. Every call posts to the same application endpoint, so the body wrapper type is
 * what tells the operations apart. The methods have default bodies, so implementers inherit them
 * as they are.
 */
package gr.xe.shared.mobileapi.notes

import gr.xe.kotlinx.network.post
import gr.xe.shared.mobileapi.base.MobileApi
import gr.xe.shared.mobileapi.base.MobileApiRequest
import gr.xe.shared.mobileapi.base.MobileApiResponse

interface NotesService : MobileApi{
    /**
     * Returns a map from string keys to AdNotesMobileApi entries.
     */
    suspend fun getAdNotes(
        vertical: String,
        body: MobileApiRequest<GetNotesBody.ActionArgs>,
    ): MobileApiResponse<Map<String, AdNotesMobileApi>> {
        return post(
            urlString = MobileApi.Endpoint.APPLICATION.from(vertical),
            requestBody = GetNotesBody(body)
        )
    }

    /**
     * Create, delete and update share NotesActionArgs and an Int result; only their body wrapper
     * differs.
     */
    suspend fun createAdNotes(
        vertical: String,
        body: MobileApiRequest<NotesActionArgs>
    ): MobileApiResponse<Int> {
        return post(
            urlString = MobileApi.Endpoint.APPLICATION.from(vertical),
            requestBody = CreateNotesBody(action_args = body)
        )
    }

    suspend fun deleteAdNotes(
        vertical: String,
        body: MobileApiRequest<NotesActionArgs>
    ): MobileApiResponse<Int> {
        return post(
            urlString = MobileApi.Endpoint.APPLICATION.from(vertical),
            requestBody = DeleteNotesBody(action_args = body)
        )
    }

    suspend fun updateAdNotes(
        vertical: String,
        body: MobileApiRequest<NotesActionArgs>
    ): MobileApiResponse<Int> {
        return post(
            urlString = MobileApi.Endpoint.APPLICATION.from(vertical),
            requestBody = UpdateNotesBody(action_args = body)
        )
    }
}
