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
    // Positional, as the Java constructor takes them: json, assets, publication, adTitle, adUrl,
    // systemId, registrationYear, category, itemType, edition, make, makeTag, model, modelTag,
    // modelSys, makeSys, price, oldPrice, squareMeters, masterBedrooms, bedrooms, constructionYear,
    // orientation, hasAutonomousHeating, hasGarden, bathrooms, location, ownerPhone, ownerMail,
    // ownerTypTag, ownerEmailAddress, ownerLogo, ownerGroupId, areaId, condition, type.
    return PropertyAdNorlavia(
        JSONObject(rawJson),
        assets?.map(::toNorlavia).toArrayListOrEmpty(),
        toNorlavia(publication),
        title.orEmpty(),
        "",
        id.orEmpty(),
        "",
        "",
        itemType.orEmpty(),
        "", "", "", "", "", "", "",
        price.orEmpty(),
        "",
        area ?: totalArea.orEmpty(),
        "",
        bedrooms.orEmpty(),
        constructionYear.orEmpty(),
        orientation.orEmpty(),
        "",
        "",
        bathrooms.orEmpty(),
        location,
        ownerPhoneNumber.orEmpty(),
        ownerEmail.orEmpty(),
        ownerTypeTag.orEmpty(),
        ownerEmailAddress.orEmpty(),
        ownerLogo.orEmpty(),
        ownerGroupId.orEmpty(),
        areaId.orEmpty(),
        condition.orEmpty(),
        type.orEmpty(),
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
