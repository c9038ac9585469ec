/*
 * Holds one property ad decoded from a flat JSON object. Its keys are grouped by dotted prefixes
 * such as System, Item, Transaction, Owner and Geo, and @SerialName maps each key to a property.
 * Every property is nullable with a null default, so a key missing from the payload decodes to
 * null instead of failing. The same instance can be passed between Android components as a
 * Parcelable, and it is also an AdMobileApi, so code written against that supertype can receive
 * it.
 */
package gr.xe.shared.mobileapi.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class PropertyAdMobileApi(
    @SerialName("System.id") val id: String? = null,
    @SerialName("System.item_id") val itemId: String? = null,
    @SerialName("System.item_type") val itemType: String? = null,
    @SerialName("System.creation_date") val creationDate: String? = null,

    @SerialName("Item.ad_title") val title: String? = null,
    @SerialName("Item.type") val type: String? = null,
    @SerialName("Item.type_sys") val typeSys: String? = null,
    @SerialName("Item.type_tag") val typeTag: String? = null,
    @SerialName("Item.subtype") val subtype: String? = null,
    @SerialName("Item.subtype_sys") val subtypeSys: String? = null,
    @SerialName("Item.subtype_tag") val subtypeTag: String? = null,
    @SerialName("Item.bedrooms") val bedrooms: String? = null,
    @SerialName("Item.bathrooms") val bathrooms: String? = null,
    @SerialName("Item.level") val levels: List<String>? = null,
    @SerialName("Item.level_tag") val levelTag: String? = null,
    @SerialName("Item.level_sys") val levelSys: String? = null,
    @SerialName("Item.orientation") val orientation: String? = null,
    @SerialName("Item.orientation_tag") val orientationTag: String? = null,
    @SerialName("Item.orientation_sys") val orientationSys: String? = null,
    @SerialName("Item.condition") val condition: String? = null,
    @SerialName("Item.condition_sys") val conditionSys: String? = null,
    @SerialName("Item.condition_tag") val conditionTag: String? = null,
    @SerialName("Item.condition_used") val conditionUsed: String? = null,
    @SerialName("Item.condition_used_sys") val conditionUsedSys: String? = null,
    @SerialName("Item.condition_used_tag") val conditionUsedTag: String? = null,
    @SerialName("Item.construction_year") val constructionYear: String? = null,
    @SerialName("Item.area") val area: String? = null,
    @Transient val placeId: String? = null,

    @SerialName("Ad.url") val url: String? = null,

    @SerialName("Transaction.price") val price: String? = null,
    @SerialName("Transaction.type_channel") val typeChannel: String? = null,
    @SerialName("Transaction.type_channel_sys") val typeChannelSys: String? = null,
    @SerialName("Transaction.type_channel_tag") val typeChannelTag: String? = null,

    @SerialName("Owner.company") val ownerCompany: String? = null,
    @SerialName("Owner.phone_number") val ownerPhoneNumber: String? = null,
    @SerialName("Owner.logo") val ownerLogo: String? = null,
    @SerialName("Owner.secure_logo") val ownerSecureLogo: String? = null,
    @SerialName("Owner.email") val ownerEmail: String? = null,
    @SerialName("Owner.email_address") val ownerEmailAddress: String? = null,
    @SerialName("Owner.group_id") val ownerGroupId: String? = null,
    @SerialName("Owner.pro_page_url") val ownerProPageUrl: String? = null,
    @SerialName("Owner.type_tag") val ownerTypeTag: String? = null,

    @SerialName("company.title") val companyTitle: String? = null,

    @SerialName("Geo.geo_lng") val longitude: Double? = null,
    @SerialName("Geo.geo_lat") val latitude: Double? = null,
    @SerialName("Geo.area_id") val areaId: String? = null,
    @SerialName("Geo.seo_label") val seoLabel: String? = null,

    @SerialName("Publication") val publication: AdPublicationMobileApi? = null,
    @SerialName("Asset") val assets: List<AdAssetMobileApi>? = null,
    @SerialName("Item.total_area") val totalArea: String? = null,
) : AdMobileApi(), Parcelable
