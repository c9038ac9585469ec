/*
 * Serializes a filter that writes its Boolean list under the key item.has_central_heating and
 * defaults to a single true.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Opting in is needed for EncodeDefault, which writes the default list even when it is unchanged.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class HasCentralHeatingFilter(
    @SerialName("item.has_central_heating")
    @EncodeDefault
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
