package gr.xe.shared.contentapi.search.usecase.ad

import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.usecase.getAreaName
import gr.xe.shared.contentapi.search.usecase.getDescriptionHtml
import gr.xe.shared.contentapi.search.usecase.getOwnerPhoneNumber

/**
 * Maps a search response ad to JobsAd; every source field may be null and passes through as null.
 * An empty owner title becomes null, so blank and missing titles are treated the same.
 */
fun Ad<JobsProfsAdItem>.toJobsAd() = JobsAd(
    id = system?.wwwId,
    title = item?.adTitle,
    descriptionTitle = body?.internet?.el,
    descriptionHtml = body?.getDescriptionHtml(),
    ownerTitle = owner?.title.takeIf { it?.isNotEmpty() == true },
    area = getAreaName(),
    price = transaction?.price,
    time = system?.effectiveDate,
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
