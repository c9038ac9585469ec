/*
 * Converts a content API jobs ad into the domain JobsAd. Every field is read through a null-safe
 * chain, so a missing section gives null for that field instead of failing.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.contentapi.search.usecase.getAreaName
import gr.xe.shared.data.contentapi.search.usecase.getDescriptionHtml
import gr.xe.shared.data.contentapi.search.usecase.getOwnerPhoneNumber
import gr.xe.shared.domain.search.model.JobsAd

internal fun Ad<JobsProfsAdItem>.toJobsAd(): JobsAd {
    return JobsAd(
        id = system?.wwwId,
        title = getAreaName(),
        headingTitle = item?.adTitle,
        descriptionHtml = body?.internet?.el,
        description = body?.getDescriptionHtml(),
        companyName = owner?.title?.ifEmpty { null },
        salary = transaction?.price,
        publicationDate = system?.effectiveDate,
        mainPublicArea = geo?.placeDetails?.locality?.longName,
        secondaryPublicArea = geo?.placeDetails?.neighbourhood?.longName,
        companyLogo = owner?.logo,
        companyAddress = owner?.address,
        companyInfo = owner?.profileDescription,
        companyWebSite = owner?.website,
        companyPhoneNumber = getOwnerPhoneNumber(),
        companyEmail = owner?.email,
        jobType = owner?.type,
        infoFileUrl = contact?.hyperlink,
        category = item?.masterType,
        code = system?.customerRefId,
        publicationDateTimestamp = system?.creationDate,
        isFeatured = publication?.adType == "GOLD",
    )
}
