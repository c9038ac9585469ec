/*
 * Serializes a filter whose value list, under key item.is_suitable_for_students, defaults to a
 * single true and is encoded even when left at that default.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IsSuitableForStudentsFilter(
    @EncodeDefault
    @SerialName("item.is_suitable_for_students")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
