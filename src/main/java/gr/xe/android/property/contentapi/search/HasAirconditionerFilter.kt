/*
 * Serializable search filter whose value defaults to listOf(true) under item.has_air_conditioner.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class HasAirconditionerFilter(
    @EncodeDefault
    @SerialName("item.has_air_conditioner")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
