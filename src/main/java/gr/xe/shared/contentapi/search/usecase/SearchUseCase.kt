/*
 * Holds shared search constants, plus extension helpers that turn optional app inputs into Content
 * API request pieces and read display values from a returned ad. When their input is null, the
 * create helpers return either null or a bare object, so callers can pass optional values straight
 * through. The getters choose between fallback fields on the ad.
 */
package gr.xe.shared.contentapi.search.usecase

import gr.xe.shared.contentapi.search.service.request.aggregations.AggregationsContentApi
import gr.xe.shared.contentapi.search.service.request.aggregations.PlainAggregationsRequest
import gr.xe.shared.contentapi.search.service.request.filters.KeywordFilter
import gr.xe.shared.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.contentapi.search.service.request.user.UserContentApi
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.AdBody
import gr.xe.shared.contentapi.search.service.response.ad.AdItem
import gr.xe.shared.events.metadata.Metadata

abstract class SearchUseCase internal constructor() {
    companion object {
        const val DEFAULT_SEARCH_PAGE = 1
        /**
         * These page-size constants are internal, so code outside this module cannot see them,
         * while the other constants are public.
         */
        internal const val DEFAULT_SEARCH_UNIQUE_PAGE_SIZE = 100
        internal const val DEFAULT_SEARCH_SUMMARY_PAGE_SIZE = 1
        const val METADATA_REQUEST_TYPE_NORMAL = "normal"
        const val METADATA_REQUEST_TYPE_STATS = "stats"
        const val METADATA_REQUEST_TYPE_GROUP_DETAILS = "group_details"
        const val SPECIAL_FILTER_NO_BIDDING = "no_bidding"
        const val SPECIAL_FILTER_REDUCED_PRICE = "reduced_price"
        const val SPECIAL_FILTER_GROUPED = "grouped"
        const val SPECIAL_FILTER_NOT_GROUPED = "not_grouped"
    }
}

//
// ------------------------------ CREATE HELPERS ----------------------------------
//
fun MetadataContentApi.Companion.create(
    metadata: Metadata?,
    placeIds: String?,
    requestType: String,
    originatorVertical: String,
): MetadataContentApi =
    metadata?.run {
        // With metadata present, every device field and the originator vertical are copied across.
        // Without it, only requestType is passed, so placeIds and the vertical are dropped too.
        MetadataContentApi(
            requestType,
            if (requestType.shouldContainPlaceIds()) placeIds else null,
            deviceLanguage,
            deviceUserAgent,
            deviceOs,
            deviceCategory,
            deviceSize,
            deviceBrand,
            deviceModel,
            deviceAppVersion,
            originatorVertical,
        )
    } ?: MetadataContentApi(requestType)

/**
 * The literals match METADATA_REQUEST_TYPE_NORMAL and METADATA_REQUEST_TYPE_GROUP_DETAILS, but
 * they are written out here, so renaming those constants will not change this check. A "stats"
 * request never carries placeIds.
 */
private fun String.shouldContainPlaceIds() =
    (this == "normal" || this == "group_details") // Available only on "normal" and "group_details" calls

/**
 * Null metadata gives a null user instead of a user object with empty fields.
 */
fun UserContentApi.Companion.create(metadata: Metadata?) = metadata?.let {
    UserContentApi(
        userId = metadata.userId,
        visitorId = metadata.visitorId,
        isPremium = metadata.isUserPremium,
    )
}

/**
 * A null keyword gives no filter; a blank string still makes one.
 */
fun KeywordFilter.Companion.create(keywordText: String?) =
    keywordText?.let { KeywordFilter(text = keywordText) }

/**
 * The type parameter keeps the caller's concrete aggregations request type, and a null request
 * gives null.
 */
fun <PLAIN: PlainAggregationsRequest> AggregationsContentApi.Companion.create(plainAggregations: PLAIN?) =
    plainAggregations?.let { AggregationsContentApi(aggregationsPlain= plainAggregations) }
//
// ------------------------------ / -----------------------------------------------
//

//
// ------------------------------ GETTERS ----------------------------------
//
internal fun <T : AdItem> Ad<T>.getAreaName(): String? {
    val localityName = geo?.placeDetails?.locality?.longName
    val neighbourhoodName = geo?.placeDetails?.neighbourhood?.longName
    val areaName = geo?.areaName
    // Without a locality, geo.areaName is used. With locality "Kifisia" and neighbourhood
    // "Kefalari", the result is "Kifisia (Kefalari)". A neighbourhood that is null, empty or equal
    // to the locality gives "Kifisia" alone.
    return when (localityName) {
        null -> areaName
        else -> when (neighbourhoodName) {
            null, "", localityName -> localityName
            else -> "$localityName ($neighbourhoodName)"
        }
    }
}

/**
 * The HTML text is used first and the plain el text second; a blank value is skipped the same way
 * as a null one. If both are blank or missing, the result is null.
 */
internal fun AdBody.getDescriptionHtml(): String? = internet?.elHtml
    ?.takeIf { it.isNotBlank() }
    ?: internet?.el?.takeIf { it.isNotBlank() }

internal fun <T : AdItem> Ad<T>.getOwnerPhoneNumber(): String? = when {
    // The number is hidden only when the flag is exactly "1". A null flag or any other value shows
    // primaryPhoneNumber, and a null contact yields null through the safe call.
    this.contact?.isPhoneNumberHidden != "1" -> this.contact?.primaryPhoneNumber
    else -> null
}
