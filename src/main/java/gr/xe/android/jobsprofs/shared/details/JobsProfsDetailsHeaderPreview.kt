/*
 * Builds a sample job ad and renders the shared details header with it. The header's date slot
 * shows the owner logo. Its title slot shows an info block that combines the ad's title, actions
 * and subtitle.
 */
package gr.xe.android.jobsprofs.shared.details

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import gr.xe.android.jobsprofs.jobs.details.JobsAdOwnerLogo
import gr.xe.android.jobsprofs.jobs.details.JobsDetailsHeaderSubtitle
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdActions
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdItemTitle
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.Salary
import gr.xe.shared.domain.search.model.SalaryRate

/**
 * Takes no parameters, so everything drawn comes from the hard-coded ad below.
 */
@Composable
private fun JobsProfsDetailsHeaderPreview() {
    // Only some JobsAd fields are set, and the salary is an exact monthly amount passed as the
    // string "1000".
    val ad =
        JobsAd(
            title = "barboutsala title",
            ownerTitle = "BARBOUTSALA COMPANY",
            locality = "Αθήνα",
            salary = Salary.Exact("1000", SalaryRate.MONTHLY),
            ownerLogo = "barboutsala owner logo",
            masterType = "fylaksh_asfaleia",
        )

    // Surface gives the header a Material background and content color.
    Surface {
        // The same ad instance feeds the header and every slot lambda, so all parts show one ad.
        JobsProfsDetailsHeader(
            ad = ad,
            dateCreatedContent = { JobsAdOwnerLogo(ad = ad) },
            titleContent = {
                JobsProfsAdDetailsInfo(
                    ad = ad,
                    title = { JobsProfsAdItemTitle(ad = ad) },
                    actions = { JobsProfsAdActions(ad = ad) },
                    subtitle = {
                        JobsDetailsHeaderSubtitle(ad = ad)
                    },
                )
            },
        )
    }
}
