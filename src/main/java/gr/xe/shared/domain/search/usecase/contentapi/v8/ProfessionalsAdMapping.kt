package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.contentapi.search.usecase.getAreaName
import gr.xe.shared.data.contentapi.search.usecase.getDescriptionHtml
import gr.xe.shared.data.contentapi.search.usecase.getOwnerPhoneNumber
import gr.xe.shared.domain.search.model.ProfessionalsAd

/**
 * Every field is read through safe calls, so a response missing any block still maps, leaving
 * those fields null. The red-ad flag is true only when publication.adType equals "GOLD" exactly; a
 * null publication gives false.
 */
fun Ad<JobsProfsAdItem>.toProfessionalsAd(): ProfessionalsAd {
    return ProfessionalsAd(
        id = system?.wwwId,
        title = item?.adTitle,
        externalUrl = body?.internet?.el,
        description = body?.getDescriptionHtml(),
        area = this.getAreaName(),
        price = transaction?.price,
        date = system?.effectiveDate,
        area1 = geo?.placeDetails?.locality?.longName,
        area2 = geo?.placeDetails?.neighbourhood?.longName,
        companyLogo = owner?.logo,
        companyAddress = owner?.address,
        companyProfileDescription = owner?.profileDescription,
        companyWebsite = owner?.website,
        contactNumber = getOwnerPhoneNumber(),
        contactEmail = owner?.email,
        contactName = owner?.type,
        imdsUrl = contact?.hyperlink,
        contentSource = item?.masterType,
        customerRefId = system?.customerRefId,
        creationTimestamp = system?.creationDate,
        isRedAd = publication?.adType == "GOLD"
    )
}
