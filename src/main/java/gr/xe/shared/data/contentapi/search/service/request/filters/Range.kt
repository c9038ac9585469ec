/*
 * Optional lower and upper bounds, where a missing side stays null.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

@Serializable
data class Range<T>(
    val min: T? = null,
    val max: T? = null
)
