/*
 * Renders one search-result card for any JobsProfsAd, stacking a title row, a description and a
 * footer row between spacers whose heights come from dimension resources. The card fixes only the
 * layout; callers fill the title, description and both footer slots through lambdas that each
 * receive the same ad. The one thing drawn here regardless of the slots is the "new" tag, shown
 * when ad.isNew() holds. The previews below build sample JobsAd and ProfessionalsAd values and
 * render them inside JobsProfsTheme.
 */
package gr.xe.android.jobsprofs.shared.results

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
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
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.tags.AdTag
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.datetime.isoInstant
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.ProfessionalsAd
import gr.xe.shared.domain.search.model.Salary
import gr.xe.shared.domain.search.model.SalaryRate
import gr.xe.shared.domain.search.model.isNew
import java.time.ZonedDateTime
import norlavia.xe.R as cR

/**
 * Generic over AD so that onClick and every slot lambda get the concrete ad subtype back without
 * casting. All slots default to empty lambdas, so a call with only ad draws the spacers and, at
 * most, the new tag.
 */
@Composable
fun <AD : JobsProfsAd> JobsProfsAdItem(
    modifier: Modifier = Modifier,
    ad: AD,
    onClick: (AD) -> Unit = {},
    titleContent: @Composable (AD) -> Unit = { },
    descriptionContent: @Composable (AD) -> Unit = { },
    footerStartContent: @Composable (AD) -> Unit = { },
    footerEndContent: @Composable (AD) -> Unit = { },
) {
    // The modifiers chain from outer to inner, so clickable wraps the padding. The horizontal
    // padding strip therefore also triggers onClick. The locator tag covers the whole card for
    // lookups by test tag.
    Column(
        modifier = modifier
            .locatorTag(stringResource(R.string.jobs_profs_ad_item_test_tag))
            .fillMaxWidth()
            .clickable { onClick(ad) }
            .padding(
                horizontal = dimensionResource(R.dimen.jobs_ad_item_horizontal_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Spacer
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.jobs_profs_ad_item_vertical_padding)))

        // title
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title box all the width the tag leaves over, which keeps the
            // tag at the end of the row. The tag is never pushed off by a long title, which wraps
            // instead.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                titleContent(ad)
            }
            // When isNew() is false nothing takes the tag's place, so the title box gets the full
            // row width.
            if (ad.isNew()) {
                AdTag(text = stringResource(id = cR.string.newstring))
            }
        }

        // Spacer
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.jobs_profs_ad_item_title_to_description_spacer)))

        // Description
        descriptionContent(ad)

        // Spacer
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.jobs_profs_ad_item_description_to_footer_spacer)))

        // Footer
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This has the same weighting as the title row. The start slot fills the leftover
            // width and the end slot keeps its natural size at the right edge, with both centred
            // vertically.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                footerStartContent(ad)
            }
            // This slot is measured after the weighted box, so it keeps its own width and the
            // start slot shrinks to fit.
            footerEndContent(ad)
        }

        // Spacer
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.jobs_profs_ad_item_vertical_padding)))
    }
}

/**
 * All four previews pass only ad, so they show the empty slots, the spacing and the new tag, not
 * any title or description text.
 */
@Preview(name = "jobs ad item preview", showBackground = true)
@Composable
private fun JobsAdItemPreview() {
    // The dates are fixed ISO-8601 instant strings, so this preview looks the same whenever it is
    // rendered.
    val ad = JobsAd(
        title = "Entry Barboutsala Developer",
        description = "Join our barboutsala team and do not lose the chance of being a brand new barboutsala team member and improve your barboutsala skill level to the maximum of your potential. Requirements: Have enough barboutsala passion to meet barboutsala tasks.",
        ownerTitle = "BARBOUTSALA COMPANY",
        locality = "Αθήνα",
        salary = Salary.Exact("1000", SalaryRate.MONTHLY),
        creationDate = "2022-08-18T08:08:40.553Z",
        timeUpdated = "2022-12-18T08:08:40.553Z"
    )
    // The item is wrapped in the theme and a Surface so that the colours and typography the tag
    // and slots rely on are provided.
    JobsProfsTheme {
        Surface {
            JobsProfsAdItem(ad = ad)
        }
    }
}



/**
 * The NewApi lint check is suppressed because ZonedDateTime from java.time needs API level 26
 * unless desugaring is enabled.
 */
@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
@Preview(name = "new jobs ad item preview", showBackground = true)
@Composable
private fun JobsNewAdItemPreview() {
    val salary = Salary.Exact("1000", SalaryRate.MONTHLY)
    // timeUpdated is set to six days before the current moment and turned into an ISO instant
    // string. Unlike the fixed dates elsewhere, whatever isNew derives from it follows the clock
    // at render time.
    val isoInstant = ZonedDateTime.now()
        .minusDays(6)
        .isoInstant
    val ad = JobsAd(
        title = "Entry Barboutsala DeveloperEntry",
        description = "Join our barboutsala team and do not lose the chance of being a brand new barboutsala team member and improve your barboutsala skill level to the maximum of your potential. Requirements: Have enough barboutsala passion to meet barboutsala tasks.",
        ownerTitle = "BARBOUTSALA COMPANY",
        locality = "Αθήνα",
        salary = salary,
        creationDate = "2022-08-18T08:08:40.553Z",
        timeUpdated = isoInstant
    )
    JobsProfsTheme {
        Surface {
            JobsProfsAdItem(ad = ad)
        }
    }
}


/**
 * ProfessionalsAd takes a plain price string where JobsAd takes a Salary, but the same generic
 * item renders both.
 */
@Preview(name = "professionals ad item preview", showBackground = true)
@Composable
private fun ProfessionalsAdItemPreview() {
    val ad = ProfessionalsAd(
        title = "Entry Barboutsala Developer",
        description = "Join our barboutsala team and do not lose the chance of being a brand new barboutsala team member and improve your barboutsala skill level to the maximum of your potential. Requirements: Have enough barboutsala passion to meet barboutsala tasks.",
        locality = "Αθήνα",
        price = "1000",
        creationDate = "2022-08-18T08:08:40.553Z",
        timeUpdated = "2022-11-28T08:08:40.553Z"
    )
    JobsProfsTheme {
        Surface {
            JobsProfsAdItem(ad = ad)
        }
    }
}



/**
 * This has the same lint suppression as the jobs variant, for the same java.time call below.
 */
@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
@Preview(name = "new professionals ad item preview", showBackground = true)
@Composable
private fun ProfessionalsNewAdItemPreview() {
    // The update time is computed relative to now, so this variant pairs with the fixed-date
    // professionals preview above. Its long title exercises wrapping beside the tag in the
    // weighted title box.
    val isoInstant = ZonedDateTime.now()
        .minusDays(6)
        .isoInstant
    val ad = ProfessionalsAd(
        title = "Entry Barboutsala Developer test test test test test test test test ",
        description = "Join our barboutsala team and do not lose the chance of being a brand new barboutsala team member and improve your barboutsala skill level to the maximum of your potential. Requirements: Have enough barboutsala passion to meet barboutsala tasks.",
        locality = "Αθήνα",
        price = "1000",
        creationDate = "2022-08-18T08:08:40.553Z",
        timeUpdated = isoInstant
    )
    JobsProfsTheme {
        Surface {
            JobsProfsAdItem(ad = ad)
        }
    }
}
