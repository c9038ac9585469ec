/*
 * Serializable job specialty holding an id and a string-keyed label map.
 */
package gr.xe.shared.data.contentapi.v9.jobs.specialties.model

import kotlinx.serialization.Serializable

@Serializable
data class JobSpecialty(
    val id: String,
    val label: Map<String, String>,
)
