/*
 * Serializes a creation-date range filter under the key system.creation_date, with both bounds
 * held as strings.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreationDateFilter(@SerialName("system.creation_date") override val value: Range<String>) : RangedDateFilter()
