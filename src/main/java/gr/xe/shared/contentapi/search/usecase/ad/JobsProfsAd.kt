/*
 * Describes a JobsProfsAd as an Ad whose fields are all nullable strings except three booleans,
 * one of which defaults to false.
 */
package gr.xe.shared.contentapi.search.usecase.ad

interface JobsProfsAd : Ad {

    /**
     * Overrides the id from Ad as a nullable String, so implementers may leave it null.
     */
    override val id: String?

    val favoriteListId: String?

    val creationDate: String?

    val timeUpdated: String?

    val title: String?

    val description: String?

    val descriptionHtml: String?

    val price: String?

    val type: String?

    val areaId: String?

    val adNotes: String?

    val locality: String?

    val customerRefId: String?

    val masterType: String?

    val neighbourhood: String?

    val ownerTypeTag: String?

    val ownerLogo: String?

    val ownerAddress: String?

    val ownerEmail: String?

    val ownerProfileDescription: String?

    val ownerWebSite: String?

    val ownerPhoneNumber: String?

    val hasOwnerCreator: Boolean get() = false

    val hyperlink: String?

    val isHidden: Boolean

    /**
     * Non-null, so every implementer must supply a favorite state.
     */
    val isFavorite: Boolean
}
