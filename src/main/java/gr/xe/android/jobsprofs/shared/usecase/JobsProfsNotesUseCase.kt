/*
 * A notes use case fixed to the jobs vertical, adding nothing else.
 */
package gr.xe.android.jobsprofs.shared.usecase

import gr.xe.shared.data.mobileapi.notes.NotesUseCase

class JobsProfsNotesUseCase : NotesUseCase(vertical = "jobs")
