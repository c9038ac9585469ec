/*
 * Renders the professionals search results by filling the shared results screen with a
 * professionals-specific header and ad list. The view model's hidden ad ids are observed as
 * Compose state and passed on as filter keys. The shared screen hands its ads, saved ids, hidden
 * ids and list state back into the list lambda. Each row shows a one-line title, a description, a
 * footer and save and hide actions that report the clicked ad through the caller's callbacks.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.compose.runtime.Composable
import gr.xe.android.jobsprofs.shared.results.JobsProfsResultsHeader
import androidx.compose.ui.Modifier
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsViewModel
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdActions
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdItem
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdItemDescription
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdItemFooter
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdItemTitle
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdList
import gr.xe.android.jobsprofs.shared.results.JobsProfsResultsContent
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsAdActionsViewModel
import gr.xe.android.mobileapi_android.hide.GetHiddenViewModel
import gr.xe.androidx.livedata.observeSuccessAsState
import gr.xe.shared.domain.search.model.ProfessionalsAd

/**
 * Professionals result content header.
 * */
val professionalsResultsContentHeader: @Composable (Int?) -> Unit
    /**
     * The getter is composable and yields a lambda that forwards the possibly null total count to
     * the shared header, so callers pass the value, not a header instance.
     */
    @Composable
    get() = { JobsProfsResultsHeader(totalResults = it) }

/**
 * Every callback defaults to a no-op, so a caller that omits one gets rows whose click or action
 * does nothing; the isSaved and isHidden flags for each row come from JobsProfsAdList, built from
 * savedAdIds and hiddenAdIds.
 */
@Composable
fun ProfessionalsResultsContent(
    modifier: Modifier = Modifier,
    viewModel: ProfessionalsViewModel,
    adActionsViewModel: JobsProfsAdActionsViewModel,
    onAdClick: (ProfessionalsAd) -> Unit = {},
    onSave: (ProfessionalsAd) -> Unit = {},
    onHide: (ProfessionalsAd) -> Unit = {},
) {
    // Until the live data delivers a success value, the state holds DEFAULT_HIDDEN_AD_IDS, and
    // that default is what reaches filterKeys on first composition.
    val hiddenAdIds =
        viewModel.hiddenAdIds.observeSuccessAsState(GetHiddenViewModel.DEFAULT_HIDDEN_AD_IDS)

    // The adList lambda receives its own hiddenAdIds from JobsProfsResultsContent, shadowing
    // the outer state; the list uses the passed value, not the observed one directly.
    JobsProfsResultsContent(
        modifier = modifier,
        viewModel = viewModel,
        adActionsViewModel = adActionsViewModel,
        header = professionalsResultsContentHeader,
        adList = { ads, savedAdIds, hiddenAdIds, listState ->
            JobsProfsAdList<ProfessionalsAd>(
                items = ads,
                selectedIds = savedAdIds,
                highlightedIds = hiddenAdIds,
                state = listState,
                itemContent = { adItem, isSaved, isHidden ->
                    JobsProfsAdItem(
                        ad = adItem,
                        onClick = onAdClick,
                        titleContent = { JobsProfsAdItemTitle(ad = adItem, maxLines = 1) },
                        descriptionContent = { JobsProfsAdItemDescription(ad = adItem) },
                        footerStartContent = { JobsProfsAdItemFooter(ad = adItem) },
                        footerEndContent = {
                            JobsProfsAdActions(
                                ad = adItem,
                                isFavorite = isSaved,
                                onFavoriteClick = onSave,
                                isHidden = isHidden,
                                onHideClick = onHide
                            )
                        },
                    )
                }
            )
        },
        filterKeys = hiddenAdIds.value,
    )
}
