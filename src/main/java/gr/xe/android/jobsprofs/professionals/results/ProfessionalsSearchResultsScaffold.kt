/*
 * Lays out the professionals search results screen as a Material Scaffold, with a top bar and a
 * results list that both read from the screen object. Favorite, open and hide events from the list
 * go back to the screen. When the screen reports a favorite to remove, it calls back with the ad,
 * and the ad is kept in local state. A confirmation dialog shows while that state holds an ad, and
 * confirming runs the removal action.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import gr.xe.android.uikit.R
import gr.xe.android.uikit.view.ConfirmationAlertDialog
import gr.xe.shared.domain.search.model.ProfessionalsAd

internal class ProfessionalsSearchResultsScaffold(private val screen: ProfessionalsSearchResultsScreen) {
	@Composable
	operator fun invoke() {
		// Setting the remembered state to an ad shows the dialog. Because the dismiss handlers are
		// remembered with that state object as the key, they keep the same identity across
		// recompositions.
		Scaffold(topBar = { ResultsTopBarContent(screen) }, content = { paddingValues: PaddingValues ->
				// Ad waiting for removal confirmation; the dialog is shown while it is set
				val adPendingRemoval = remember{ mutableStateOf<ProfessionalsAd?>(null) }
				adPendingRemoval.value?.let{ ad ->
				ConfirmationAlertDialog(title = stringResource(R.string.favorite_lists_remove_ad), onDismiss = remember(adPendingRemoval) { ResetStateOnFirstAction(adPendingRemoval) }, onDismissRequest = remember(adPendingRemoval) { ResetStateOnSecondAction(adPendingRemoval) }, onConfirm = RemoveFavoriteAction(screen, ad, adPendingRemoval))
				}
				ProfessionalsResultsContent(Modifier.padding(paddingValues), screen.viewModel, screen.adActionsViewModel, OpenAdDetailsAction(screen), { screen.favoriteClicked(it, { ad: ProfessionalsAd -> adPendingRemoval.value = ad }) }, { screen.hideAd(it) })
				})
	}
}
