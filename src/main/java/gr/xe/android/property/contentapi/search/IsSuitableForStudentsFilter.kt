/*
 * Serializes a boolean-list search filter under the key item.is_suitable_for_students.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A no-argument instance still sends [true], since EncodeDefault forces the default into the
 * output.
 */
@Serializable
data class IsSuitableForStudentsFilter(
    @EncodeDefault
    @SerialName("item.is_suitable_for_students")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
