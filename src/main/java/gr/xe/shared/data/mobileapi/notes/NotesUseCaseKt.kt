/*
 * Returns the text stored for id, or "" when the entry or its text is null.
 */
@file:JvmName("NotesUseCaseKt")

package gr.xe.shared.data.mobileapi.notes

fun Map<String, AdNotesMobileApi>.getTextOrEmptyString(id: String) = this[id]?.text ?: ""
