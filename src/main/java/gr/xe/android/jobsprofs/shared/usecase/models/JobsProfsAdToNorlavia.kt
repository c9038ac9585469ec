/*
 * Maps a JobsProfsAd into an AdNorlavia, and resolves its masterType to text from string
 * resources.
 */
package gr.xe.android.jobsprofs.shared.usecase.models

import android.content.Context

import gr.xe.android.jobsprofs.R
import gr.xe.androidx.resource.getResourceId
import gr.xe.shared.domain.search.model.JobsProfsAd

import norlavia.xe.bins.AdNorlavia

fun JobsProfsAd.toNorlavia(): AdNorlavia {
    // The first three arguments are null; a null title or id becomes an empty string, and webUrl
    // passes unchanged.
    val ad = AdNorlavia(
        null,
        null,
        null,
        this.title.orEmpty(),
        this.webUrl,
        this.id.orEmpty()
    )

    ad.setFavourited(this.isFavorite)
    ad.favoritelistId = this.favoriteListId.orEmpty()
    ad.setHidden(this.isHidden)
    ad.notes = this.adNotes.orEmpty()
    ad.ownerEmailAddress = this.ownerEmail.orEmpty()
    ad.ownerLogo = this.ownerLogo.orEmpty()
    ad.ownerPhone = this.ownerPhoneNumber.orEmpty()
    ad.ownerTypTag = this.ownerTypeTag.orEmpty()
    ad.areaId = this.areaId.orEmpty()

    return ad
}

fun JobsProfsAd.translatedMasterType(context: Context): String? {
    // Looks up an R.string id named by masterType. It returns null when none is found, and
    // otherwise the text of that string.
    return R.string::class.java.getResourceId(masterType.orEmpty())?.let { context.getString(it.toInt()) }
}
