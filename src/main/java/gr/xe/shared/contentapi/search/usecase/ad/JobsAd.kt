/*
 * Builds a parcelable jobs ad from a search response `Ad<JobsProfsAdItem>`. The mapper reads each
 * nested section (system, item, body, owner, geo, transaction, publication, contact) with safe
 * calls, so a missing section leaves its fields null. `isFavorite`, `favoriteListId`, `isHidden`
 * and `adNotes` are never set by the mapper and keep their defaults. `hasOwnerCreator` is then
 * derived from the mapped `ownerTitle`.
 */
package gr.xe.shared.contentapi.search.usecase.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.usecase.getAreaName
import gr.xe.shared.contentapi.search.usecase.getDescriptionHtml
import gr.xe.shared.contentapi.search.usecase.getOwnerPhoneNumber

@Parcelize
data class JobsAd(
    override val id: String? = null,
    override val title: String? = null,
    override val description: String? = null,
    override val descriptionHtml: String? = null,
    val ownerTitle: String? = null,
    override val areaId: String? = null,
    override val price: String? = null,
    override val timeUpdated: String? = null,
    override val locality: String? = null,
    override val neighbourhood: String? = null,
    override val type: String? = null,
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
    override val creationDate: String? = null
) : Parcelable, JobsProfsAd {
    /**
     * Computed on each read and not a constructor property, so it is neither parceled nor part of
     * `equals`.
     */
    override val hasOwnerCreator: Boolean
        get() {
            // `null`, "" and "  " all give false; "Acme" gives true.
            return ownerTitle.isNullOrBlank().not()
        }
}

/**
 * `ownerTitle` maps "" to null, but "  " passes through unchanged, and `hasOwnerCreator` still
 * reports false for it.
 */
fun Ad<JobsProfsAdItem>.toJobsAd() = JobsAd(
    id = system?.wwwId,
    title = item?.adTitle,
    description = body?.internet?.el,
    descriptionHtml = body?.getDescriptionHtml(),
    ownerTitle = owner?.title.takeIf { it?.isNotEmpty() == true },
    areaId = getAreaName(),
    price = transaction?.price,
    timeUpdated = system?.effectiveDate,
    locality = geo?.placeDetails?.locality?.longName,
    neighbourhood = geo?.placeDetails?.neighbourhood?.longName,
    type = publication?.adType,
    ownerLogo = owner?.logo,
    ownerAddress = owner?.address,
    ownerProfileDescription = owner?.profileDescription,
    ownerWebSite = owner?.website,
    ownerPhoneNumber = getOwnerPhoneNumber(),
    ownerEmail = owner?.email,
    ownerTypeTag = owner?.type,
    hyperlink = contact?.hyperlink,
    masterType = item?.masterType,
    customerRefId = system?.customerRefId,
    creationDate = system?.creationDate
)
