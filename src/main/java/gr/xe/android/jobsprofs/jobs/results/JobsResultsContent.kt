/*
 * Renders the jobs search results by filling the shared results layout with jobs-specific pieces:
 * a header showing the total count, an ad list and an optional divider slot. Each list item is
 * built from shared title and description parts, a jobs footer, and hide and favorite actions. The
 * hidden ad IDs from the view model are held as Compose state and passed as filter keys. Changes
 * to them therefore recompose the content. Click callbacks are forwarded unchanged to the items
 * and the distance button.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.jobsprofs.shared.buttons.JobsIncreaseDistanceButton
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdActions
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdItem
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdItemDescription
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdItemTitle
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdList
import gr.xe.android.jobsprofs.shared.results.JobsProfsResultsContent
import gr.xe.android.jobsprofs.shared.results.JobsProfsResultsHeader
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsAdActionsViewModel
import gr.xe.android.mobileapi_android.hide.GetHiddenViewModel
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.livedata.observeSuccessAsState
import gr.xe.shared.domain.search.model.JobsAd

/**
 * The ad, hide and favorite callbacks default to no-ops, so callers that ignore them need not pass
 * them. The distance flag and its click handler have no defaults and must always be supplied.
 */
@Composable
fun JobsResultsContent(
    modifier: Modifier = Modifier,
    viewModel: JobsViewModel,
    adActionsViewModel: JobsProfsAdActionsViewModel,
    onAdClick: (JobsAd) -> Unit = {},
    onHideClick: (JobsAd) -> Unit = {},
    onFavoriteClick: (JobsAd) -> Unit = {},
    showDistanceButton: Boolean,
    onDistanceButtonClicked: () -> Unit,
) {
    // Reading through the delegate subscribes this composable to the observed value.
    // DEFAULT_HIDDEN_AD_IDS is the initial value until the view model provides one.
    val hiddenAdIds by viewModel.hiddenAdIds.observeSuccessAsState(GetHiddenViewModel.DEFAULT_HIDDEN_AD_IDS)

    // Hidden IDs are passed in here and come back in the adList lambda as hiddenIds, which
    // JobsProfsAdList uses to mark each item.
    JobsProfsResultsContent(
        modifier = modifier,
        viewModel = viewModel,
        adActionsViewModel = adActionsViewModel,
        header = { JobsProfsResultsHeader(totalResults = it) },
        adList = { ads, favoriteIds, hiddenIds, state ->
            JobsProfsAdList(
                items = ads,
                selectedIds = hiddenIds,
                highlightedIds = favoriteIds,
                state = state,
                itemContent = { ad, isHidden, isFavorite ->
                    JobsProfsAdItem(
                        ad = ad,
                        onClick = onAdClick,
                        titleContent = { JobsProfsAdItemTitle(ad = ad, maxLines = 1) },
                        descriptionContent = { JobsProfsAdItemDescription(ad = ad) },
                        footerStartContent = { JobsAdItemFooter(ad = ad) },
                        footerEndContent = {
                            JobsProfsAdActions(
                                ad = ad,
                                isHidden = isHidden,
                                isFavorite = isFavorite,
                                onHideClick = onHideClick,
                                onFavoriteClick = onFavoriteClick,
                            )
                        }
                    )
                },
                dividerContent = {
                    if (showDistanceButton) {
                        // The divider slot is wrapped in the theme so the spacers and the button
                        // pick up its styling. When showDistanceButton is false, this slot emits
                        // nothing.
                        XeTheme {
                            // The top spacer's height comes from a dimension resource and
                            // separates the list from the button below.
                            Spacer(modifier = Modifier.height(
                                dimensionResource(id = R.dimen.jobs_ad_list_to_ad_list_footer_spacer))
                            )
                            // The click goes straight to the caller's handler, so this composable
                            // keeps no state for it.
                            JobsIncreaseDistanceButton(
                                onClick = onDistanceButtonClicked,
                            )
                            // The bottom spacer sets the gap between the button and the bottom of
                            // the parent.
                            Spacer(modifier = Modifier.height(
                                dimensionResource(id = R.dimen.jobs_ad_list_footer_to_bottom_parent_spacer))
                            )
                        }
                    }
                }
            )
        },
        filterKeys = hiddenAdIds,
    )
}
