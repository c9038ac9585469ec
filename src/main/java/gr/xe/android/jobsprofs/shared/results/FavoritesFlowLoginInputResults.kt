/*
 * Holds an ad together with a callback and a flag for showing the favorites dialog.
 */
package gr.xe.android.jobsprofs.shared.results

import gr.xe.shared.domain.search.model.JobsProfsAd

data class FavoritesFlowLoginInputResults<AD : JobsProfsAd>(
    var ad: AD? = null,
    val onShouldShowFavoritesDialog: (AD) -> Unit = {},
    var shouldShowDialog: Boolean = false
)
