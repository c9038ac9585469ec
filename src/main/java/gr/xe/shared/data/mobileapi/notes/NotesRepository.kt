/*
 * Wraps the mobile API's note calls (create, read, update and delete) for a note tied to one id.
 * Each method reads the counter and session id from MobileApi.Session and builds its request body
 * with the caller's access token. It sends the body through NotesService under the given vertical.
 * The response goes through throwIfError before its data field is returned, so a failed call
 * reaches the caller as an exception rather than as a value.
 */
package gr.xe.shared.data.mobileapi.notes

import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.throwIfError

/**
 * The service defaults to DefaultNotesService; passing another NotesService replaces the
 * transport, for example in tests.
 */
class NotesRepository(
    private val notesService: NotesService = DefaultNotesService(),
) {
    suspend fun createAdNotes(
        accessToken: String,
        id: String,
        note: String,
        vertical: String
    ): Int {
        val session = MobileApi.Session
        val request = CreateNotesBody.create(
            counter = session.sessionCounter(),
            sessionId = session.sessionId(),
            accessToken = accessToken,
            id = id,
            note = note
        )
        val response = notesService.createAdNotes(vertical, request)
        return response.throwIfError().data
    }

    suspend fun getAdNotes(
        token: String,
        id: String,
        vertical: String
    ): Map<String, AdNotesMobileApi> {
        val session = MobileApi.Session
        // Only one id is sent, though the body takes a list; NotesUseCase reads the returned map
        // back by that same id.
        val request = GetNotesBody.create(
            counter = session.sessionCounter(),
            sessionId = session.sessionId(),
            accessToken = token,
            ids = listOf(id),
        )
        val response = notesService.getAdNotes(vertical, request)
        return response.throwIfError().data
    }

    suspend fun updateAdNotes(
        token: String,
        id: String,
        note: String,
        vertical: String
    ): Int {
        val session = MobileApi.Session
        val request = UpdateNotesBody.create(
            requestCount = session.sessionCounter(),
            sessionId = session.sessionId(),
            accessToken = token,
            id = id,
            note = note
        )
        val response = notesService.updateAdNotes(vertical, request)
        return response.throwIfError().data
    }

    suspend fun deleteAdNotes(
        token: String,
        id: String,
        vertical: String
    ): Int {
        val session = MobileApi.Session
        val request = DeleteNotesBody.create(
            counter = session.sessionCounter(),
            sessionId = session.sessionId(),
            accessToken = token,
            id = id,
        )
        val response = notesService.deleteAdNotes(vertical, request)
        return response.throwIfError().data
    }
}
