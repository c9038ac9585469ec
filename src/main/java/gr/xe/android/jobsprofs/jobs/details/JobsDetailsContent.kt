/*
 * Renders the scrollable detail view of a jobs ad in Compose. The public composable binds the ad
 * and its callbacks into section slots, and the private scaffold stacks those slots in a fixed
 * vertical order with dividers and a spacer between them. The owner section appears only when the
 * ad has an owner creator. The notes section appears only when notes are enabled for the Jobs
 * vertical. The preview builds a sample ad and a category lookup that turns any id into a
 * category.
 */
package gr.xe.android.jobsprofs.jobs.details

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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.adactions.actionflags.isNotesEnabled
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.details.JobsProfsDetailsAdNotes
import gr.xe.android.jobsprofs.shared.details.JobsProfsDetailsContentDivider
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.Salary
import gr.xe.shared.domain.search.model.SalaryRate
import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized

/**
 * Every callback defaults to a no-op, and toCategory defaults to returning null, so callers pass
 * only what they handle. The slot lambdas ignore their JobsAd argument and use the captured ad
 * instead. onAdAction becomes the header's favorite click, onAdSecondaryAction its share click,
 * and onOwnerEmailClick the owner section's view-all click. showBadge controls whether the header
 * shows its actions.
 */
@Composable
fun JobsDetailsContent(
    modifier: Modifier = Modifier,
    ad: JobsAd,
    onAdAction: (JobsAd) -> Unit = { _ -> },
    onAdSecondaryAction: (JobsAd) -> Unit = { _ -> },
    onOwnerLinkClick: (String) -> Unit = { _ -> },
    onOwnerEmailClick: (String) -> Unit = { _ -> },
    onNotesClick: () -> Unit = {},
    showBadge: Boolean = false,
    toCategory: (String) -> JobsProfsCategory? = { null },
) {
    // The locator tag comes from a string resource, so tests find the root through that same
    // resource value.
    JobsDetailsContentScaffold(
        modifier = modifier.locatorTag(stringResource(R.string.jobs_details_content_test_tag)),
        ad = ad,
        header = {
            JobsDetailsHeader(
                ad = ad,
                findJobsProfsCategoryById = toCategory,
                showActions = showBadge,
                onFavoriteClick = onAdAction,
                onShareClick = onAdSecondaryAction,
            )
        },
        positionInfo = { JobPositionInfo(modifier = Modifier, ad = ad) },
        description = { JobsAdItemDescriptionSection(ad = ad) },
        ownerInfo = {
            JobsDetailsOwnerInfo(
                ad = ad,
                onWebsiteClick = onOwnerLinkClick,
                onViewAllClick = onOwnerEmailClick,
            )
        },
        publishedDate = { JobsAdDetailsPublishedDate(ad = ad) },
        notes = {
            if (BusinessVertical.Jobs.isNotesEnabled) {
                // The enabled check sits inside the slot. The scaffold always calls notes(ad), but
                // the slot emits nothing when notes are disabled.
                JobsProfsDetailsAdNotes(
                    ad = ad,
                    onClick = onNotesClick,
                )
            }
        },
    )
}

/**
 * This function handles only layout. It decides order, dividers and when ownerInfo runs, and
 * leaves each section's content to the caller's slots.
 */
@Composable
private fun JobsDetailsContentScaffold(
    modifier: Modifier = Modifier,
    ad: JobsAd,
    header: @Composable (JobsAd) -> Unit,
    positionInfo: @Composable (JobsAd) -> Unit,
    description: @Composable (JobsAd) -> Unit,
    ownerInfo: @Composable (JobsAd) -> Unit,
    publishedDate: @Composable (JobsAd) -> Unit,
    notes: @Composable (JobsAd) -> Unit,
) {
    // rememberScrollState keeps the scroll offset across recompositions. The column scrolls
    // vertically, so placing it inside another vertically scrolling parent with unbounded height
    // would fail at measure time.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header(ad)
        positionInfo(ad)

        // This divider is always drawn, with separate top and bottom padding, between position
        // info and description.
        JobsProfsDetailsContentDivider(
            Modifier
                .padding(
                    top = dimensionResource(
                        id = R.dimen.jobs_details_divider_position_info_and_description_top_padding,
                    ),
                    bottom = dimensionResource(
                        id = R.dimen.jobs_details_divider_position_info_and_description_bottom_padding,
                    ),
                ),
        )

        description(ad)

        // The owner divider and ownerInfo sit under one condition. When hasOwnerCreator is false,
        // both are skipped, so no divider is left above a missing section.
        if (ad.hasOwnerCreator) {
            JobsProfsDetailsContentDivider(
                Modifier
                    .padding(
                        vertical = dimensionResource(id = R.dimen.jobs_profs_details_divider_vertical_padding),
                    ),
            )

            ownerInfo(ad)
        }

        // The spacer is always present, so the published date keeps the same gap whether or not
        // the owner section shows.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.jobs_profs_details_content_spacer_height)))

        publishedDate(ad)

        notes(ad)
    }
}

@Preview(showBackground = true)
@Composable
private fun JobsDetailsContentPreview() {
    val ad = JobsAd(
        title = "barboutsala title",
        description = "barboutsala description",
        ownerTitle = "BARBOUTSALA COMPANY",
        locality = "Αθήνα",
        salary = Salary.Exact(
            amount = "1000",
            rate = SalaryRate.MONTHLY,
        ),
        creationDate = "2022-10-07T09:59:50.000Z",
        ownerLogo = "barboutsala owner logo",
        ownerAddress = "Αθήνα, Νέα Ιωνία",
        ownerProfileDescription = "barboutsala owner profile description",
        ownerWebSite = "barboutsala owner website",
        adNotes = "barboutsala notes",
        masterType = "fylaksh_asfaleia",
    )

    JobsProfsTheme {
        Surface {
            JobsDetailsContent(
                ad = ad,
                toCategory = String::previewSpecialty,
            )
        }
    }
}

/**
 * The id string fills all four fields. Every lookup in the preview therefore returns a non-null
 * category labelled with its own id.
 */
private fun String.previewSpecialty(): JobsProfsCategory =
    JobsProfsCategoryLocalized(
        id = this,
        label = this,
        name = this,
        mobileApiId = this,
    )
