/*
 * Defines the common shape of an ad from the mobile API as a sealed serializable base, so
 * kotlinx.serialization decodes it by choosing one of its subclasses from a class discriminator in
 * the JSON.
 */
package gr.xe.shared.data.mobileapi.ad

import kotlinx.serialization.Serializable

@Serializable
sealed class AdMobileApi {
    /**
     * Every property here is abstract and nullable, so each subclass must override all of them and
     * callers must null-check every read, coordinates and asset lists included.
     */
    abstract val id: String?
    abstract val itemId: String?
    abstract val itemType: String?
    abstract val creationDate: String?
    abstract val title: String?
    abstract val type: String?
    abstract val typeSys: String?
    abstract val typeTag: String?
    abstract val subtype: String?
    abstract val subtypeSys: String?
    abstract val subtypeTag: String?
    abstract val area: String?
    abstract val placeId: String?
    abstract val url: String?
    abstract val price: String?
    abstract val typeChannel: String?
    abstract val ownerCompany: String?
    abstract val ownerPhoneNumber: String?
    abstract val ownerLogo: String?
    abstract val ownerSecureLogo: String?
    abstract val ownerEmail: String?
    abstract val ownerEmailAddress: String?
    abstract val ownerGroupId: String?
    abstract val ownerProPageUrl: String?
    abstract val companyTitle: String?
    abstract val longitude: Double?
    abstract val latitude: Double?
    abstract val areaId: String?
    abstract val seoLabel: String?
    abstract val publication: AdPublicationMobileApi?
    abstract val assets: List<AdAssetMobileApi>?
}
