package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.contentapi.search.usecase.getAreaName
import gr.xe.shared.data.contentapi.search.usecase.getDescriptionHtml
import gr.xe.shared.data.contentapi.search.usecase.getOwnerPhoneNumber
import gr.xe.shared.domain.search.model.ProfessionalsAd
import gr.xe.kotlinx.text.stripHtmlTags

/**
 * Every field is read through safe calls, so a response missing any block still maps, leaving
 * those fields null. The gold flag is true only when publication.adType equals "GOLD" exactly; a
 * null publication gives false.
 */
fun Ad<JobsProfsAdItem>.toProfessionalsAd(): ProfessionalsAd {
    return ProfessionalsAd(
        id = system?.wwwId,
        title = item?.adTitle,
        descriptionHtml = body?.getDescriptionHtml(),
        description = body?.getDescriptionHtml()?.stripHtmlTags(),
        areaId = this.getAreaName(),
        price = transaction?.price,
        timeUpdated = system?.effectiveDate,
        locality = geo?.placeDetails?.locality?.longName,
        neighbourhood = geo?.placeDetails?.neighbourhood?.longName,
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
        creationDate = system?.creationDate,
        isGold = publication?.adType == "GOLD"
    )
}
