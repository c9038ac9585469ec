/*
 * Lays out the top of a job ad's details screen in Compose and provides a design-time preview of
 * it. The ad flows into the owner logo, title, action buttons and subtitle. The category lookup is
 * handed unchanged to the subtitle. Both click callbacks go straight to the action row, so the
 * caller owns whatever state they change.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdActions
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized

/**
 * Header for the job details screen: optional owner logo on the left, then a column with the title
 * and the favorite and hide buttons on one row and the subtitle below. showActions marks the ad as
 * hidden and onShareClick is the hide action; the click callbacks default to no-ops.
 */
@Composable
internal fun JobsDetailsHeader(
    modifier: Modifier = Modifier,
    ad: JobsAd,
    findJobsProfsCategoryById: (String) -> JobsProfsCategory?,
    showActions: Boolean = false,
    onFavoriteClick: (JobsAd) -> Unit = {},
    onShareClick: (JobsAd) -> Unit = {},
) {
    // The test tag is read from a string resource, so UI tests find the header by the same key.
    // Padding comes before fillMaxWidth, so the row still spans the full width while its content
    // sits inside the padding.
    Row(
        modifier = modifier
            .locatorTag(stringResource(R.string.jobs_details_header_test_tag))
            .padding(
                vertical = dimensionResource(id = R.dimen.jobs_profs_details_header_vertical_padding),
                horizontal = dimensionResource(id = R.dimen.jobs_profs_details_dimens_header_horizontal_padding),
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The logo appears only when the ad has an owner creator. Otherwise the text column starts
        // at the row's padded left edge.
        if (ad.hasOwnerCreator) {
            JobsAdOwnerLogo(ad = ad)
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all the width the action buttons leave over. A long
                // title then wraps, up to four lines, instead of pushing the buttons off the row.
                Box(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    JobsDetailsHeaderTitle(ad = ad, maxLines = 4)

                }
                // Top alignment overrides the row's CenterVertically, so the buttons stay level
                // with the first title line when the title wraps.
                JobsProfsAdActions(
                    modifier = Modifier.align(Alignment.Top),
                    ad = ad,
                    isFavorite = ad.isFavorite,
                    onFavoriteClick = onFavoriteClick,
                    isHidden = showActions,
                    onHideClick = onShareClick
                )
            }
            // Fixed gap between the title row and the subtitle.
            Spacer(Modifier.height(4.dp))

            JobsDetailsHeaderSubtitle(
                ad = ad,
                getCategoryByMasterType = findJobsProfsCategoryById
            )

        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    // Sample ad for the preview; its masterType is what the subtitle shows through the lookup.
    val ad = JobsAd(
        title = "Picker - Αποθηκάριος",
        ownerTitle = "Εταιρεία Παράδειγμα",
        ownerLogo = "barboutsala owner logo",
        masterType = "Logistics - Αποθήκη",
    )
    JobsProfsTheme {
        Surface {
            // previewSpecialty serves as the lookup, so any id resolves to a category labelled
            // with that id. showActions keeps its false default and the clicks do nothing.
            JobsDetailsHeader(
                ad = ad,
                findJobsProfsCategoryById = String::previewSpecialty
            )
        }
    }
}

// Builds a category whose every localized field is the given text, for previews.
private fun String.previewSpecialty(): JobsProfsCategory =
    JobsProfsCategoryLocalized(
        this,
        this,
        this,
        this
    )
