/*
 * Names a mobile API response whose payload maps string keys to notes.
 */
package gr.xe.shared.data.mobileapi.notes

import gr.xe.shared.data.mobileapi.base.MobileApiResponse

typealias AdNotesResponse = MobileApiResponse<Map<String, AdNotesMobileApi>>
