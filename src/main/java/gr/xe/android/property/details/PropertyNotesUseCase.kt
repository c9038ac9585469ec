/*
 * Binds the shared notes use case to the "property" vertical.
 */
package gr.xe.android.property.details

import gr.xe.shared.data.mobileapi.notes.NotesUseCase

class PropertyNotesUseCase : NotesUseCase(vertical = "property")
