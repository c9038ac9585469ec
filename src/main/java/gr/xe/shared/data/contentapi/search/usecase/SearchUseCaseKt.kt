/*
 * Builds the parts of a content search request from optional metadata and input, and reads display
 * values from ad responses. The User, KeywordFilter and AggregationsContentApi factories return
 * null when their input is null. The MetadataContentApi factory never returns null: without
 * metadata it falls back to an object carrying only the request type. The ad helpers choose
 * between fallbacks: an area name from locality and neighbourhood, description HTML before plain
 * text, and the phone number unless it is hidden.
 */
package gr.xe.shared.data.contentapi.search.usecase

import gr.xe.shared.data.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.data.contentapi.search.service.request.aggregations.PlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.request.filters.KeywordFilter
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.contentapi.search.service.request.user.User
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.AdBody
import gr.xe.shared.data.contentapi.search.service.response.ad.AdItem
import gr.xe.shared.data.metadata.Metadata

fun MetadataContentApi.Companion.create(
    metadata: Metadata?,
    placeIds: String?,
    requestType: String,
    originatorVertical: String
): MetadataContentApi {
    // Without metadata, only the request type is set, so placeIds and originatorVertical are
    // dropped as well.
    return metadata?.let {
        // Place IDs are sent only for the normal and group_details request types, so a stats
        // request leaves them out even when they are given.
        val refinedPlaceIds = if (shouldContainPlaceIds(requestType)) {
            placeIds
        } else {
            null
        }

        MetadataContentApi(
            requestType = requestType,
            placeIds = refinedPlaceIds,
            deviceLanguage = metadata.deviceLanguage,
            deviceUserAgent = metadata.deviceUserAgent,
            deviceOs = metadata.deviceOs,
            deviceCategory = metadata.deviceCategory,
            deviceSize = metadata.deviceSize,
            deviceBrand = metadata.deviceBrand,
            deviceModel = metadata.deviceModel,
            deviceAppVersion = metadata.deviceAppVersion,
            originatorVertical = originatorVertical
        )
    } ?: MetadataContentApi(requestType = requestType)
}

private fun shouldContainPlaceIds(requestType: String): Boolean {
    return requestType == SearchUseCase.METADATA_REQUEST_TYPE_NORMAL
            || requestType == SearchUseCase.METADATA_REQUEST_TYPE_GROUP_DETAILS
}

fun User.Companion.create(metadata: Metadata?): User? {
    return metadata?.let {
        User(
            it.userId,
            it.visitorId,
            it.isUserPremium
        )
    }
}

internal fun KeywordFilter.Companion.create(keywordText: String?): KeywordFilter? {
    return keywordText?.let {
        KeywordFilter(text = it)
    }
}

internal fun <PLAIN : PlainAggregationsRequest> AggregationsContentApi.Companion.create(plainAggregations: PLAIN?): AggregationsContentApi<PLAIN>? {
    return plainAggregations?.let {
        AggregationsContentApi(
            plain = it
        )
    }
}

fun <T: AdItem> Ad<T>.getAreaName(): String? {
    val locality = geo?.placeDetails?.locality?.longName
    val neighborhood = geo?.placeDetails?.neighbourhood?.longName

    // geo.areaName is kept only when there is no locality. For example, locality "A" with
    // neighbourhood "B" gives "A (B)", while an equal, empty or null neighbourhood gives just "A".
    var areaName = geo?.areaName
    if (locality != null) {
        areaName = if (locality != neighborhood && neighborhood != null && neighborhood.isNotEmpty()) {
            "$locality ($neighborhood)"
        } else {
            locality
        }
    }
    return areaName
}

fun AdBody.getDescriptionHtml(): String? {
    // ifBlank turns empty or whitespace-only HTML into null, so the plain el text is used instead.
    // The result is null when both are blank or missing.
    return internet?.elHtml?.ifBlank { null } ?: internet?.el?.ifBlank { null }
}

fun <T: AdItem> Ad<T>.getOwnerPhoneNumber():String? {
    // Only the exact string "1" hides the number. Any other value, including null, returns
    // primaryPhoneNumber.
    return if(contact?.isPhoneNumberHidden == "1") {
        null
    } else {
        contact?.primaryPhoneNumber
    }
}
