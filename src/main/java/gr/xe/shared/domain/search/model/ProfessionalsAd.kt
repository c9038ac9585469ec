/*
 * Holds one professionals listing as an immutable, parcelable value that satisfies JobsProfsAd,
 * with its web address computed from the id rather than stored.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import gr.xe.shared.data.verticals.BusinessVertical
import kotlinx.parcelize.Parcelize

/**
 * Every constructor property has a default, so ProfessionalsAd() yields an ad with all text fields
 * null and the three flags false; Parcelize writes and reads only these constructor properties.
 */
@Parcelize
data class ProfessionalsAd(
    override val id: String? = null,
    override val title: String? = null,
    override val description: String? = null,
    override val descriptionHtml: String? = null,
    override val areaId: String? = null,
    override val price: String? = null,
    override val timeUpdated: String? = null,

    override val locality: String? = null,
    override val neighbourhood: String? = null,
    override val isFavorite: Boolean = false,
    override val favoriteListId: String? = null,
    override val isHidden: Boolean = false,
    override val ownerLogo: String? = null,
    override val ownerAddress: String? = null,
    override val ownerProfileDescription: String? = null,
    override val ownerWebSite: String? = null,
    override val ownerPhoneNumber: String? = null,
    override val ownerEmail: String? = null,
    override val ownerTypeTag: String? = null,
    override val hyperlink: String? = null,
    override val masterType: String? = null,
    override val customerRefId: String? = null,
    override val adNotes: String? = null,
    override val creationDate: String? = null,
    override val isGold: Boolean = false,
) : JobsProfsAd, Parcelable {

    /**
     * Recomputed from id on each read, so it is neither parcelled nor part of the generated
     * equals, hashCode or copy; a copy given a new id reports a matching URL.
     */
    override val webUrl: String
        get() = BusinessVertical.Professionals.createUrlFromId(id)
}
