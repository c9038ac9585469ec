/*
 * Routes note edits to the matching repository call and reduces reads to plain text. Subclasses
 * supply the vertical that is passed to every call.
 */
package gr.xe.shared.data.mobileapi.notes

abstract class NotesUseCase(
    private val repository: NotesRepository = NotesRepository(),
    val vertical: String,
) {
    suspend fun getAdNotes(token: String, id: String): String {
        val note = repository.getAdNotes(token, id, vertical)
        return note.getTextOrEmptyString(id)
    }

    suspend fun editAdNotes(
        token: String,
        id: String,
        note: String,
        update: Boolean
    ) {
        // An empty note always deletes, even when update is true. A non-empty note updates or
        // creates, and any result other than 1 raises a Throwable.
        val result = when {
            note != "" && update -> {
                repository.updateAdNotes(token, id, note, vertical)
            }

            note != "" && !update -> {
                repository.createAdNotes(token, id, note, vertical)
            }

            else -> {
                repository.deleteAdNotes(token, id, vertical)
            }
        }
        if (result != 1) throw Throwable()
    }
}
