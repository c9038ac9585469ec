package gr.xe.android.property.model

import android.annotation.SuppressLint
import android.content.Context
import gr.xe.androidx.datetime.isoInstant
import gr.xe.shared.data.mobileapi.ad.AdAssetMobileApi
import gr.xe.shared.data.mobileapi.ad.AdAssetMobileApi.Type
import gr.xe.shared.data.mobileapi.ad.AdPublicationMobileApi
import gr.xe.shared.data.mobileapi.ad.PropertyAdMobileApi
import gr.xe.shared.domain.search.model.PropertyAdPublication
import java.time.DateTimeException
import java.time.ZonedDateTime

private fun String.assetPathToMobileApi(type: Type) =
    AdAssetMobileApi(typeTag = type, path = this)

/**
 * ZonedDateTime needs API 26, so without desugaring this call could fail on older devices; the
 * lint suppression only hides the warning.
 */
@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
private fun PropertyAdPublication.getDateStartToIsoInstant() =
    try {
        // Expects dateStart with an explicit zone or offset, such as "2020-01-01T10:00:00+02:00";
        // text without one, or none at all, throws and yields an empty string instead of crashing
        // the mapping.
        ZonedDateTime.parse(dateStart.orEmpty()).isoInstant
    } catch (e: DateTimeException) {
        ""
    }

/**
 * Maps the PropertyAd (used in the android module) to a mobile api PropertyAdMobileApi object.
 * The android app uses other types for fields (e.g. resource Ids instead of their text representation)
 * so we need to do some conversions.
 *
 * Currently not mapping all fields.
 */
internal fun PropertyAd.toMobileApi(context: Context?): PropertyAdMobileApi {
    // When context is null, every text resolved from a resource id becomes an empty string and
    // levels becomes an empty list, so the object is still built without the display texts.
    return PropertyAdMobileApi(
        id = id,
        itemType = itemType?.type,
        title = getTitleForDisplay(context = context) ?: "",
        type = subtype.textId?.let { context?.getString(it) ?: "" } ?: "",
        typeChannel = typeChannelForDisplay?.let { context?.getString(it) ?: "" } ?: "",
        condition = conditionStringResource?.let { context?.getString(it) ?: "" } ?: "",
        constructionYear = constructionYear,
        bedrooms = bedrooms,
        bathrooms = bathrooms,
        levels = levelsForDisplay?.mapNotNull { resId ->
            context?.getString(resId)
        } ?: emptyList(),
        price = price,
        area = formattedArea,
        placeId = placeId,
        ownerPhoneNumber = ownerPhoneNumber,
        ownerLogo = ownerLogo,
        ownerEmail = ownerEmail,
        ownerTypeTag = ownerTypeTag,
        longitude = longitude,
        latitude = latitude,
        areaId = areaId,
        publication = publication?.toMobileApi(),
        assets = imagePaths?.map {
            // Images come first in the combined asset list and videos follow, each keeping its
            // order; a null path list adds nothing.
            it.assetPathToMobileApi(type = Type.IMAGE)
        }.orEmpty() + videoPaths?.map {
            it.assetPathToMobileApi(type = Type.VIDEO)
        }.orEmpty(),
    )
}

/**
 * templateId is sent as agentId and isNewSeconds as timestamp; dateStart is turned into an ISO
 * instant, or an empty string when it cannot be parsed.
 */
private fun PropertyAdPublication.toMobileApi() =
    AdPublicationMobileApi(
        html = html,
        text = text,
        product = product,
        dateStart = getDateStartToIsoInstant(),
        effectiveDateStart = effectiveDateStart,
        templateId = templateId,
        isNewSeconds = isNewSeconds,
    )
