/*
 * Serializable AdItem carrying an optional id, categories, subcategories, title and master type,
 * each null when missing; snake_case keys map to these properties through SerialName.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Open, so subclasses can extend it.
 */
@Serializable
open class JobsProfsAdItem(
    override val id: String? = null,
    val categories: List<String>? = null,
    @SerialName("subcategories") val subCategories: List<String>? = null,
    @SerialName("ad_title") val adTitle: String? = null,
    @SerialName("master_type") val masterType: String? = null
) : AdItem
