/*
 * Serializable search filter for alarms, defaulting to listOf(true) under item.has_alarm.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class HasAlarmFilter(
    @EncodeDefault
    @SerialName("item.has_alarm")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
