/*
 * Pairs an ad with a callback that asks for the favorites dialog.
 */
package gr.xe.android.jobsprofs.shared.details

import gr.xe.shared.domain.search.model.JobsProfsAd

data class FavoritesFlowLoginInputDetails<AD : JobsProfsAd>(
    val ad: AD,
    val onShouldShowFavoritesDialog: () -> Unit,
)
