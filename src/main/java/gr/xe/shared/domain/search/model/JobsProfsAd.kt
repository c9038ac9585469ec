/*
 * Lists the fields that every jobs or professionals result ad exposes on top of Ad. Because the
 * interface is sealed, its implementations must sit in this module and package.
 */
package gr.xe.shared.domain.search.model

sealed interface JobsProfsAd : Ad {
    override val id: String?
    val locality: String?
    val neighbourhood: String?
    val areaId: String?
    val price: String?
    val masterType: String?
    val title: String?
    val description: String?
    val descriptionHtml: String?
    val timeUpdated: String?
    val webUrl: String
    val isFavorite: Boolean
    val favoriteListId: String?
    val isHidden: Boolean
    val hyperlink: String?
    val ownerLogo: String?
    val ownerTypeTag: String?
    val ownerProfileDescription: String?
    val ownerWebSite: String?
    val ownerAddress: String?
    val ownerPhoneNumber: String?
    val adNotes: String?
    val customerRefId: String?
    val creationDate: String?
    val ownerEmail: String?
    val isGold: Boolean
    /**
     * This defaults to false unless an implementation overrides it.
     */
    val hasOwnerCreator: Boolean
        get() = false
}
