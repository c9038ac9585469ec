/*
 * Gives the details screen for professional ads by tying the shared jobs-profs details base class
 * to the ProfessionalsAd type and to professional use cases. The base class gets the saved state
 * and use cases for details, favorites, hiding, notes, contact info and external links. The one
 * override fills in the base class's copy hook by passing its four values to the ad's own copy.
 */
package gr.xe.android.jobsprofs.professionals.viewmodel

import androidx.lifecycle.SavedStateHandle

import gr.xe.android.jobsprofs.shared.details.JobsProfsAdDetailsViewModel
import gr.xe.android.jobsprofs.shared.usecase.JobsProfsNotesUseCase
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.mobileapi.favorites.JobsProfsFavoriteUseCase
import gr.xe.shared.domain.communication.contactinfo.usecase.ProfessionalsGetContactInfoUseCase
import gr.xe.shared.domain.communication.externallink.usecase.ProfessionalsExternalLinkUseCase
import gr.xe.shared.domain.details.usecase.DefaultProfessionalsAdDetailsUseCase
import gr.xe.shared.domain.hide.mobileapi.JobsProfsMobileApiHideUseCase
import gr.xe.shared.domain.search.model.ProfessionalsAd

/**
 * savedState is kept as a public property and also passed to the base class. Each use case is
 * built here with no arguments, so none can be swapped in from outside.
 */
class ProfessionalsAdDetailsViewModel(
    val savedState: SavedStateHandle,
) : JobsProfsAdDetailsViewModel<ProfessionalsAd, JobsProfsAdItem, AdDetailsResponse<Ad<JobsProfsAdItem>>>(
    savedState = savedState,
    adDetailsUseCase = DefaultProfessionalsAdDetailsUseCase(),
    favoritesUseCase = JobsProfsFavoriteUseCase(),
    hideUseCase = JobsProfsMobileApiHideUseCase(),
    notesUseCase = JobsProfsNotesUseCase(),
    getContactInfoUseCase = ProfessionalsGetContactInfoUseCase(),
    externalLinkUseCase = ProfessionalsExternalLinkUseCase(),
) {

    /**
     * Only the favorite, favorite list, hidden and notes fields change. Every other field of the
     * ad stays as it was.
     */
    override fun ProfessionalsAd.copy(
        isFavorite: Boolean,
        favoriteListId: String?,
        isHidden: Boolean,
        adNotes: String?
    ): ProfessionalsAd {
        // Calls the data class copy of the ad, not this extension.
        return this.copy(
            isFavorite = isFavorite,
            favoriteListId = favoriteListId,
            isHidden = isHidden,
            adNotes = adNotes,
        )
    }
}
