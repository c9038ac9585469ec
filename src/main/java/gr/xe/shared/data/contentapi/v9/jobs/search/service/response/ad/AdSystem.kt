/*
 * Wraps an ad system id, left null when the JSON omits it.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad

import kotlinx.serialization.Serializable

@Serializable
data class AdSystem(val id: String? = null)
