/*
 * Models one search-result ad as a serializable set of optional sections, with the item section
 * typed by the AdItem subtype T.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any section still decodes, and the
 * live_publication and ad_group keys map to publication and adGroup.
 */
@Serializable
data class Ad<T : AdItem>(
    val owner: AdOwner? = null,
    val item: T? = null,
    @SerialName("live_publication")
    val publication: AdPublication? = null,
    val body: AdBody? = null,
    val geo: AdGeo? = null,
    val multimedia: AdMultimedia? = null,
    val contact: AdContact? = null,
    val transaction: AdTransaction? = null,
    val system: AdSystem? = null,
    @SerialName("ad_group")
    val adGroup: AdGroup? = null,
    val user: AdUser? = null,
    val meta: AdMeta? = null,
)
