package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.Serializable

/**
 * The item section of a property ad; the id defaults to null, so an item without one still decodes.
 */
@Serializable
data class PropertyItem(
    override val id: String? = null
) : AdItem
