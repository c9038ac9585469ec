/*
 * Carries ad group ids as a valued filter, keyed ad_group.id when serialized.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdGroupIdFilter(
    @SerialName("ad_group.id")
    override val value: List<String>,
) : PropertyValuedFilter()
