/*
 * Renders the body of the jobs saved-searches screen from the state held in
 * screen.savedSearchViewModel. It collects the paged saved searches for the list and observes the
 * edit and delete results to show toasts and close the bottom sheet. An edit bottom sheet is shown
 * only while its state is visible. The action objects share the screen, the coroutine scope and
 * the sheet state, so a list click can open the sheet and its buttons can start view-model calls
 * that later feed back through the observed results.
 */
package gr.xe.android.my.view.savedsearch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.android.login.sharedpreferences.getUserEmail
import gr.xe.android.savedsearch.view.jobs.EditSavedSearchBottomSheet
import gr.xe.android.savedsearch.view.jobs.JobsSavedSearchesListContent
import gr.xe.androidx.toast.showSingleToast
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isRunning
import gr.xe.kotlinx.request.isSuccess

/**
 * Composable lambda for building the body of the Scaffold of the JobsSavedSearchesListScreen
 */
@Suppress(
    "FunctionName",
    "ktlint:standard:function-naming",
    "ktlint:standard:function-signature"
)
internal class JobsSavedSearchesListBody(
    private val screen: JobsSavedSearchesListScreen
) :
    @Composable (PaddingValues) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(values: PaddingValues) {
        val jobsSavedSearches = screen.savedSearchViewModel.getSavedSearchesResult.collectAsLazyPagingItems()
        val context = LocalContext.current

        // Skipping the partial state means the sheet is either hidden or fully expanded.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // The scope is tied to this composition and is handed to the actions that animate the
        // sheet.
        val scope = rememberCoroutineScope()

        // One close action is shared by the dismiss request and both success branches, so every
        // close path is the same.
        val closeBottomSheet: () -> Unit = CloseBottomSheetAction(screen, scope, modalBottomSheetState)

        val editSavedSearchResultState = screen.savedSearchViewModel.editSavedSearchResult.observeAsState()
        val deleteSavedSearchResultState = screen.savedSearchViewModel.deleteSavedSearchResult.observeAsState()
        // isSuccess and isFailure are checked separately; a success toasts and closes the sheet,
        // while a failure only toasts, so the sheet stays open.
        editSavedSearchResultState.value?.let {
            if (it.isSuccess) {
                screen.showSingleToast(gr.xe.android.adactions.R.string.search_saved_successfully)
                closeBottomSheet.invoke()
            }
            if (it.isFailure) {
                screen.showSingleToast(gr.xe.android.uikit.R.string.oops_something_went_wrong)
            }
        }
        deleteSavedSearchResultState.value?.let {
            if (it.isSuccess) {
                screen.showSingleToast(gr.xe.android.adactions.R.string.search_deleted_successfully)
                closeBottomSheet.invoke()
            }
            if (it.isFailure) {
                screen.showSingleToast(gr.xe.android.uikit.R.string.oops_something_went_wrong)
            }
        }

        // The selected search is observed only while the sheet is visible, so nothing is read
        // while it is hidden.
        if (modalBottomSheetState.isVisible) {
            val selectedSavedSearch = screen.savedSearchViewModel.selectedSavedSearch.observeAsState()
            // Comparing isRunning with true turns a null result into false, so the buttons are not
            // shown as busy before any request.
            EditSavedSearchBottomSheet(
                state = modalBottomSheetState,
                isUpdating = editSavedSearchResultState.value?.isRunning == true,
                isDeleting = deleteSavedSearchResultState.value?.isRunning == true,
                onDismissRequest = closeBottomSheet,
                selectedTitle = selectedSavedSearch.value?.title.orEmpty(),
                frequency = selectedSavedSearch.value?.notificationFrequency,
                email = selectedSavedSearch.value?.let {
                    // with(screen) brings the screen's savedSearchUserEmail extension into scope;
                    // when no search is selected or it yields null, the user's stored email is
                    // used.
                    with(screen) { it.savedSearchUserEmail }
                } ?: context.getUserEmail(),
                onUpdateSavedSearchButtonClicked = EditSavedSearchAction(screen, context),
                onDeleteSavedSearchButtonClicked = DeleteSavedSearchAction(screen.savedSearchViewModel)
            )
        }

        // The list is always drawn, padded by the Scaffold's inner padding so it sits below the
        // top bar.
        JobsSavedSearchesListContent(
            modifier = Modifier.padding(values),
            savedSearchesResult = jobsSavedSearches,
            categoryProvider = FindJobsProfsCategoryLocalizedAction(screen, context),
            onItemClick = SelectSavedSearchAction(screen, scope, modalBottomSheetState),
            onDeleteClick = OpenJobsResultsFromSavedSearch(screen),
            onSearchClick = OpenJobsResultsFromSavedSearchNullable(screen),
            onNewSearch = GoToJobsResultsScreenDefault(screen),
            onRetry = GoToPreviousScreenWithErrorAction(screen)
        )
    }
}
