/*
 * Decodes an ad's view and save counts from JSON, kept as nullable strings rather than numbers.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A plain class without data, so instances compare by reference.
 */
@Serializable
class AdMeta(
    @SerialName("ad_details_page_views")
    val adDetailsPageViews: String? = null,
    @SerialName("ad_saves_to_personal_lists")
    val adSavesToPersonalList: String? = null,
)
