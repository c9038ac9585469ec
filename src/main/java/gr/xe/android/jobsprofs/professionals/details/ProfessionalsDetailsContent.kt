/*
 * Lays out the details screen for a professionals ad as one vertically scrolling column. The
 * public composable fills four slots (header with title, favorite and hide actions and subtitle;
 * description; last-modified date; notes) and passes them, with the ad, to a private scaffold that
 * fixes their order, divider and spacing. Callbacks go straight through to the shared action and
 * notes widgets, so the only state kept here is the scroll position. A preview draws the screen
 * with a sample ad inside the app theme.
 */
package gr.xe.android.jobsprofs.professionals.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.details.JobsProfsAdDetailsInfo
import gr.xe.android.jobsprofs.shared.details.JobsProfsAdDetailsLastModifiedDate
import gr.xe.android.jobsprofs.shared.details.JobsProfsAdItemSubtitle
import gr.xe.android.jobsprofs.shared.details.JobsProfsDetailsAdItemDescription
import gr.xe.android.jobsprofs.shared.details.JobsProfsDetailsAdNotes
import gr.xe.android.jobsprofs.shared.details.JobsProfsDetailsContentDivider
import gr.xe.android.jobsprofs.shared.details.JobsProfsDetailsHeader
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdActions
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdItemTitle
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.shared.domain.search.model.ProfessionalsAd

/**
 * The caller's modifier gets a test tag read from a string resource, so UI tests locate the screen
 * by that string. Every callback defaults to a no-op, so the screen can be shown without handling
 * taps.
 */
@Suppress("MaxLineLength")
@Composable
fun ProfessionalsDetailsContent(
    modifier: Modifier = Modifier,
    ad: ProfessionalsAd,
    onFavoriteClick: (ProfessionalsAd) -> Unit = {},
    onActionClick: (ProfessionalsAd) -> Unit = {},
    onNotesClick: () -> Unit = {},
    showActions: Boolean = false,
) {
    // Each slot lambda ignores the ad the scaffold hands it and uses the captured ad instead; both
    // are the same object here.
    ProfessionalsDetailsContentScaffold(
        modifier = modifier.testTag(stringResource(id = R.string.professionals_details_content_test_tag)),
        ad = ad,
        headerContent = {
            JobsProfsDetailsHeader(ad = ad) {
                // The title may wrap to at most four lines before it is cut off. showActions marks
                // the ad as hidden and onActionClick is the hide action.
                JobsProfsAdDetailsInfo(
                    ad = ad,
                    title = { JobsProfsAdItemTitle(ad = ad, maxLines = 4) },
                    actions = {
                        JobsProfsAdActions(
                            ad = ad,
                            isFavorite = ad.isFavorite,
                            onFavoriteClick = onFavoriteClick,
                            isHidden = showActions,
                            onHideClick = onActionClick,
                        )
                    },
                    subtitle = { JobsProfsAdItemSubtitle(ad = ad) },
                )
            }
        },
        descriptionContent = {
            JobsProfsDetailsAdItemDescription(ad = ad)
        },
        lastModifiedContent = {
            JobsProfsAdDetailsLastModifiedDate(ad = ad)
        },
        notesContent = {
            JobsProfsDetailsAdNotes(ad = ad, onClick = onNotesClick)
        },
    )
}

@Preview(showBackground = true)
@Composable
private fun ProfessionalsDetailsContentPreview() {
    // Sample data for the preview only; timeUpdated is written as an ISO-8601 UTC timestamp.
    val ad = ProfessionalsAd(
        title = "barboutsala title",
        description = "barboutsala description",
        areaId = "Αθήνα",
        price = "1000",
        timeUpdated = "2022-10-07T09:59:50.000Z",
        ownerLogo = "barboutsala owner logo",
        ownerAddress = "Αθήνα, Νέα Ιωνία",
        ownerProfileDescription = "barboutsala owner profile description",
        masterType = "fylaksh_asfaleia",
        adNotes = "barboutsala notes",
    )

    // The theme wraps the content so the shared widgets pick up the app's colors and typography,
    // and Surface gives them a background and content color.
    JobsProfsTheme {
        Surface {
            // Every callback uses its no-op default and showActions stays false, so the preview
            // draws the ad as not hidden.
            ProfessionalsDetailsContent(ad = ad)
        }
    }
}

/**
 * Keeps the section order and spacing in one place: header, divider, description, spacer, date,
 * notes. Every slot receives the same ad.
 */
@Composable
@Suppress("ModifierRequired")
private fun ProfessionalsDetailsContentScaffold(
    modifier: Modifier = Modifier,
    ad: ProfessionalsAd,
    headerContent: @Composable (ProfessionalsAd) -> Unit,
    descriptionContent: @Composable (ProfessionalsAd) -> Unit,
    lastModifiedContent: @Composable (ProfessionalsAd) -> Unit,
    notesContent: @Composable (ProfessionalsAd) -> Unit,
) {
    // rememberScrollState keeps the scroll offset across recompositions, so long content scrolls
    // instead of being clipped. The caller should not put this inside another vertical scroll that
    // has unbounded height.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        headerContent(ad)
        // Top and bottom padding come from separate dimension resources, so the gap above the
        // divider can differ from the gap below it.
        JobsProfsDetailsContentDivider(
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.jobs_profs_details_divider_top_padding),
                bottom = dimensionResource(id = R.dimen.jobs_profs_details_divider_vertical_padding),
            ),
        )
        descriptionContent(ad)
        // This spacer is the only gap between sections after the divider; the date and notes sit
        // directly on top of each other.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.jobs_profs_details_content_spacer_height)))
        lastModifiedContent(ad)
        // Notes come last, directly under the last-modified date.
        notesContent(ad)
    }
}
