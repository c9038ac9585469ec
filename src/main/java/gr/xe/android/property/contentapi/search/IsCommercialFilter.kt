/*
 * Search filter whose string values serialize under the key owner.is_commercial.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No default value, so callers must supply the list.
 */
@Serializable
data class IsCommercialFilter(
    @SerialName("owner.is_commercial") override val value: List<String>
) : PropertyValuedFilter()
