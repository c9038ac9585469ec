/*
 * Flattens a jobs-and-professionals search ad into one ProfessionalsAd value. It reads the nested
 * system, item, body, owner, geo, transaction, publication and contact sections, and leaves the
 * description, area name and owner phone lookup to shared helpers.
 */
package gr.xe.shared.contentapi.search.usecase.ad

import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.usecase.getAreaName
import gr.xe.shared.contentapi.search.usecase.getDescriptionHtml
import gr.xe.shared.contentapi.search.usecase.getOwnerPhoneNumber

/**
 * Every section is reached through safe calls, so a missing section leaves its fields null instead
 * of throwing; webLink takes only the el entry of body.internet.
 */
fun Ad<JobsProfsAdItem>.toProfessionalsAd() = ProfessionalsAd(
    id = system?.wwwId,
    name = item?.adTitle,
    webLink = body?.internet?.el,
    description = body?.getDescriptionHtml(),
    areaName = getAreaName(),
    mobilePhoneNumber = getOwnerPhoneNumber(),
    price = transaction?.price,
    effectiveDate = system?.effectiveDate,
    locality = geo?.placeDetails?.locality?.longName,
    neighborhood = geo?.placeDetails?.neighbourhood?.longName,
    adType = publication?.adType,
    ownerLogoURL = owner?.logo,
    ownerAddress = owner?.address,
    ownerProfileDescription = owner?.profileDescription,
    ownerWebsite = owner?.website,
    ownerEmail = owner?.email,
    ownerType = owner?.type,
    ownerHyperlink = contact?.hyperlink,
    masterType = item?.masterType,
    customerId = system?.customerRefId,
    creationDate = system?.creationDate,
)
