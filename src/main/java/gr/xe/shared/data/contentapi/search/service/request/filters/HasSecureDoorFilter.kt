/*
 * Models the secure-door search filter, keyed item.has_secure_door in the request.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because of EncodeDefault, the default value of true is written even when left unchanged.
 */
@Serializable
data class HasSecureDoorFilter(
    @EncodeDefault
    @SerialName("item.has_secure_door")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
