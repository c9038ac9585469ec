package gr.xe.shared.data.mobileapi.notes

/**
 * Implements NotesService and declares no members of its own.
 */
class DefaultNotesService : NotesService
