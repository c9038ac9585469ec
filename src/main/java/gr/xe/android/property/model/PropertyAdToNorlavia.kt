package gr.xe.android.property.model

import android.content.Context

import gr.xe.android.property.results.location
import gr.xe.kotlinx.collections.toArrayListOrEmpty
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.ad.AdAssetMobileApi
import gr.xe.shared.data.mobileapi.ad.AdPublicationMobileApi
import gr.xe.shared.data.mobileapi.ad.PropertyAdMobileApi

import kotlinx.serialization.encodeToString

import org.json.JSONObject

import norlavia.xe.bins.Asset
import norlavia.xe.bins.PropertyAdNorlavia
import norlavia.xe.bins.PublicationNorlavia

/**
 * Converts through the mobile API model first, then sets adUrl afterwards, because the mobile API
 * conversion never fills it.
 */
fun PropertyAd.toNorlavia(context: Context?): PropertyAdNorlavia {
    val norlaviaBin = toMobileApi(context).toNorlavia()
    norlaviaBin.adUrl = webUrl
    return norlaviaBin
}

fun PropertyAdMobileApi.toNorlavia(): PropertyAdNorlavia {
    // The whole object is serialized and kept as rawJson, so fields not copied into named
    // properties below stay reachable from the raw JSON.
    val rawJson = json.encodeToString(this)
    // Fields with no source here are set to empty strings; nullable sources fall back to empty so
    // no property is ever null.
    return PropertyAdNorlavia(
        rawJson = JSONObject(rawJson),
        assets = assets?.map(::toNorlavia).toArrayListOrEmpty(),
        publication = toNorlavia(publication),
        itemTitle = title.orEmpty(),
        itemCountry = "",
        itemId = id.orEmpty(),
        itemDateLastRefresh = "",
        itemDateLastUpdate = "",
        itemTypeId = itemType.orEmpty(),
        itemTypeDescription = "",
        itemTypeLocId = "",
        itemTypeProf = "",
        itemTypeCategory = "",
        itemTypeSubCategory = "",
        itemTypeWeb = "",
        itemTypeWeb2 = "",
        referencePrice = price.orEmpty(),
        priceCurrency = "",
        itemAreaSqmtrs = area ?: totalArea.orEmpty(),
        itemLandscapeSqmtrs = "",
        itemBedrooms = bedrooms.orEmpty(),
        itemBuiltSqmtrs = constructionYear.orEmpty(),
        itemOrientation = orientation.orEmpty(),
        itemIntensity = "",
        itemStage = "",
        itemBathrooms = bathrooms.orEmpty(),
        location = location,
        itemPhone = ownerPhoneNumber.orEmpty(),
        itemEmail = ownerEmail.orEmpty(),
        itemOwnerTypeTag = ownerTypeTag.orEmpty(),
        itemOwnerEmailAddress = ownerEmailAddress.orEmpty(),
        itemOwnerLogo = ownerLogo.orEmpty(),
        itemOwnerId = ownerGroupId.orEmpty(),
        itemOwnerName = areaId.orEmpty(),
        itemPropertyState = condition.orEmpty(),
        itemPropertyType = type.orEmpty(),
    ).apply {
        // placeId is not a constructor parameter, so it is copied after construction.
        placeId = this@toNorlavia.placeId
    }
}

/**
 * A missing typeTag becomes an empty string and a missing isPrimaryTag becomes 0.
 */
private fun toNorlavia(asset: AdAssetMobileApi): Asset {
    return Asset(
        asset.path,
        (asset.typeTag ?: "").toString(),
        asset.isPrimaryTag?.toInt() ?: 0
    )
}

/**
 * A null publication still yields a PublicationNorlavia with 0 and empty strings; an
 * isNewSeconds that does not parse as an integer also becomes 0.
 */
private fun toNorlavia(publication: AdPublicationMobileApi?): PublicationNorlavia {
    return PublicationNorlavia(
        publication?.isNewSeconds?.toIntOrNull() ?: 0,
        publication?.templateId.orEmpty(),
        publication?.text.orEmpty(),
        publication?.dateStart.orEmpty(),
        publication?.product.orEmpty(),
        publication?.html.orEmpty()
    )
}
