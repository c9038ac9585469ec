/*
 * Fixes the generic JobsProfsAdDetailsViewModel to job ads by passing jobs use cases for details,
 * favorites, hiding, notes, contact info and external links, each created here with no arguments.
 * It implements only the copy hook, through which the shared code produces an updated JobsAd after
 * favorite, hide or notes changes.
 */
package gr.xe.android.jobsprofs.jobs.viewmodel

import androidx.lifecycle.SavedStateHandle
import gr.xe.android.jobsprofs.shared.details.JobsProfsAdDetailsViewModel
import gr.xe.android.jobsprofs.shared.usecase.JobsProfsNotesUseCase
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.mobileapi.favorites.JobsProfsFavoriteUseCase
import gr.xe.shared.domain.communication.contactinfo.usecase.JobsGetContactInfoUseCase
import gr.xe.shared.domain.communication.externallink.usecase.JobsExternalLinkUseCase
import gr.xe.shared.domain.details.usecase.DefaultJobsAdDetailsUseCase
import gr.xe.shared.domain.hide.mobileapi.JobsProfsMobileApiHideUseCase
import gr.xe.shared.domain.search.model.JobsAd

/**
 * Binds the shared jobs/professionals details flow to the jobs use cases (content and
 * communication API v9).
 */
class JobsAdDetailsViewModel(
    val savedState: SavedStateHandle,
) : JobsProfsAdDetailsViewModel<JobsAd, JobsProfsAdItem, AdDetailsResponse<Ad<JobsProfsAdItem>>>(
    savedState = savedState,
    adDetailsUseCase = DefaultJobsAdDetailsUseCase(),
    favoritesUseCase = JobsProfsFavoriteUseCase(),
    hideUseCase = JobsProfsMobileApiHideUseCase(),
    notesUseCase = JobsProfsNotesUseCase(),
    getContactInfoUseCase = JobsGetContactInfoUseCase(),
    externalLinkUseCase = JobsExternalLinkUseCase(),
) {

    /**
     * Kotlin prefers a member over an extension with the same name, so the inner call reaches
     * JobsAd's own copy rather than this function.
     */
    override fun JobsAd.copy(
        isFavorite: Boolean,
        favoriteListId: String?,
        isHidden: Boolean,
        adNotes: String?
    ): JobsAd = copy(
        isFavorite = isFavorite,
        favoriteListId = favoriteListId,
        isHidden = isHidden,
        adNotes = adNotes,
    )
}
