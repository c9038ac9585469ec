/*
 * Serializable filter whose boolean list, defaulting to just true, is encoded under the key
 * "item.has_attic".
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HasAtticFilter(
    @SerialName("item.has_attic")
    override val value: List<Boolean> = listOf(true),

    ) : PropertyValuedFilter() {

}
