/*
 * Alarm search filter, serialized as a boolean list.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A no-argument instance still encodes [true], since EncodeDefault forces defaults out.
 */
@Serializable
data class HasAlarmFilter(
    @SerialName("item.has_alarm")
    @EncodeDefault
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
