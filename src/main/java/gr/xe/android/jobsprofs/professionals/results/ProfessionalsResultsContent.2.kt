package gr.xe.android.jobsprofs.professionals.results

import androidx.compose.runtime.Composable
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
 * Professionals variant of the shared results screen: it supplies its own header and item layout,
 * while loading, paging and saved state stay in JobsProfsResultsContent. The click, save and hide
 * callbacks default to no-ops, so callers that omit one get items whose action does nothing.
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
    // Hidden ids arrive through LiveData, so until a success value is observed the list is drawn
    // with GetHiddenViewModel.DEFAULT_HIDDEN_AD_IDS; failed or pending loads keep that default
    // rather than blanking the results.
    val hiddenAdIds =
        viewModel.hiddenAdIds.observeSuccessAsState(GetHiddenViewModel.DEFAULT_HIDDEN_AD_IDS)

    // The listContent lambda receives its own hiddenAdIds from JobsProfsResultsContent, shadowing
    // the outer state; the list uses the passed value, not the observed one directly.
    JobsProfsResultsContent(
        hiddenAdIds = hiddenAdIds.value,
        modifier = modifier,
        viewModel = viewModel,
        adActionsViewModel = adActionsViewModel,
        headerContent = { ProfessionalsResultsHeader() },
        listContent = { ads, savedAdIds, hiddenAdIds, listState ->
            JobsProfsAdList<ProfessionalsAd>(
                ads = ads,
                savedAdIds = savedAdIds,
                hiddenAdIds = hiddenAdIds,
                listState = listState,
                itemContent = { adItem, isSaved, isHidden ->
                    JobsProfsAdItem(
                        adItem = adItem,
                        onAdClick = onAdClick,
                        titleContent = { JobsProfsAdItemTitle(adItem = adItem, maxLines = 1) },
                        descriptionContent = { JobsProfsAdItemDescription(adItem = adItem) },
                        footerContent = { JobsProfsAdItemFooter(adItem = adItem) },
                        footerActionsContent = {
                            JobsProfsAdActions(
                                adItem = adItem,
                                isSaved = isSaved,
                                onSave = onSave,
                                isHidden = isHidden,
                                onHide = onHide
                            )
                        },
                    )
                }
            )
        }
    )
}
