/*
 * Holds one property listing as decoded from a flat JSON object whose keys carry dotted group
 * prefixes such as "System.", "Item.", "Transaction.", "Owner." and "Geo.". kotlinx.serialization
 * maps each key to a constructor property, and Parcelize lets the decoded value be passed through
 * an Android Parcel. Members marked override fill in the shared listing shape declared by
 * AdMobileApi. The rest, such as bedrooms, levels, condition and total area, exist only for
 * property listings.
 */
package gr.xe.shared.data.mobileapi.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Each property defaults to null, so a key that is absent from the payload decodes to null and
 * does not fail. The dots are part of each key name and do not mean nested JSON objects, so
 * "Item.bedrooms" must appear literally at the top level. Keys are matched exactly, including
 * case, as with the lowercase "company.title". Most numeric-looking values, such as price, area,
 * bedrooms and construction year, stay strings and are not parsed here. Only longitude and
 * latitude decode as Double, so a non-numeric value there fails decoding. The "Item.level" key
 * holds a list of strings rather than one value. placeId is kotlinx Transient, so it is never read
 * from or written to JSON and is null after decoding unless set through the constructor or copy.
 * That annotation does not affect Parcelize, so a set placeId is still written to a Parcel.
 * AdPublicationMobileApi and AdAssetMobileApi must be both serializable and parcelable for this
 * class to build.
 */
@Serializable
@Parcelize
data class PropertyAdMobileApi(
    @SerialName(value = "System.id")
    override val id: String? = null,
    @SerialName(value = "System.item_id")
    override val itemId: String? = null,
    @SerialName(value = "System.item_type")
    override val itemType: String? = null,
    @SerialName(value = "System.creation_date")
    override val creationDate: String? = null,
    @SerialName(value = "Item.ad_title")
    override val title: String? = null,
    @SerialName(value = "Item.type")
    override val type: String? = null,
    @SerialName(value = "Item.type_sys")
    override val typeSys: String? = null,
    @SerialName(value = "Item.type_tag")
    override val typeTag: String? = null,
    @SerialName(value = "Item.subtype")
    override val subtype: String? = null,
    @SerialName(value = "Item.subtype_sys")
    override val subtypeSys: String? = null,
    @SerialName(value = "Item.subtype_tag")
    override val subtypeTag: String? = null,
    @SerialName(value = "Item.bedrooms")
    val bedrooms: String? = null,
    @SerialName(value = "Item.bathrooms")
    val bathrooms: String? = null,
    @SerialName(value = "Item.level")
    val levels: List<String>? = null,
    @SerialName(value = "Item.level_tag")
    val levelTag: String? = null,
    @SerialName(value = "Item.level_sys")
    val levelSys: String? = null,
    @SerialName(value = "Item.orientation")
    val orientation: String? = null,
    @SerialName(value = "Item.orientation_tag")
    val orientationTag: String? = null,
    @SerialName(value = "Item.orientation_sys")
    val orientationSys: String? = null,
    @SerialName(value = "Item.condition")
    val condition: String? = null,
    @SerialName(value = "Item.condition_sys")
    val conditionSys: String? = null,
    @SerialName(value = "Item.condition_tag")
    val conditionTag: String? = null,
    @SerialName(value = "Item.condition_used")
    val conditionUsed: String? = null,
    @SerialName(value = "Item.condition_used_sys")
    val conditionUsedSys: String? = null,
    @SerialName(value = "Item.condition_used_tag")
    val conditionUsedTag: String? = null,
    @SerialName(value = "Item.construction_year")
    val constructionYear: String? = null,
    @SerialName(value = "Item.area")
    override val area: String? = null,
    @Transient
    override val placeId: String? = null,
    @SerialName(value = "Ad.url")
    override val url: String? = null,
    @SerialName(value = "Transaction.price")
    override val price: String? = null,
    @SerialName(value = "Transaction.type_channel")
    override val typeChannel: String? = null,
    @SerialName(value = "Transaction.type_channel_sys")
    val typeChannelSys: String? = null,
    @SerialName(value = "Transaction.type_channel_tag")
    val typeChannelTag: String? = null,
    @SerialName(value = "Owner.company")
    override val ownerCompany: String? = null,
    @SerialName(value = "Owner.phone_number")
    override val ownerPhoneNumber: String? = null,
    @SerialName(value = "Owner.logo")
    override val ownerLogo: String? = null,
    @SerialName(value = "Owner.secure_logo")
    override val ownerSecureLogo: String? = null,
    @SerialName(value = "Owner.email")
    override val ownerEmail: String? = null,
    @SerialName(value = "Owner.email_address")
    override val ownerEmailAddress: String? = null,
    @SerialName(value = "Owner.group_id")
    override val ownerGroupId: String? = null,
    @SerialName(value = "Owner.pro_page_url")
    override val ownerProPageUrl: String? = null,
    @SerialName(value = "Owner.type_tag")
    val ownerTypeTag: String? = null,
    @SerialName(value = "company.title")
    override val companyTitle: String? = null,
    @SerialName(value = "Geo.geo_lng")
    override val longitude: Double? = null,
    @SerialName(value = "Geo.geo_lat")
    override val latitude: Double? = null,
    @SerialName(value = "Geo.area_id")
    override val areaId: String? = null,
    @SerialName(value = "Geo.seo_label")
    override val seoLabel: String? = null,
    @SerialName(value = "Publication")
    override val publication: AdPublicationMobileApi? = null,
    @SerialName(value = "Asset")
    override val assets: List<AdAssetMobileApi>? = null,
    @SerialName(value = "Item.total_area")
    val totalArea: String? = null,
) : AdMobileApi(), Parcelable
