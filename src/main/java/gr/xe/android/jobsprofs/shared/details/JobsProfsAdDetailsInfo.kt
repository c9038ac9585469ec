/*
 * Lays out the header of a job or professional ad's details with Jetpack Compose: a row with the
 * title on the left and the actions at its end, then a fixed gap and a subtitle below. Each of the
 * three parts is a slot that receives the ad, so callers can replace any of them while keeping the
 * layout. The defaults draw the shared item title, actions and subtitle. Two previews draw it in
 * the app theme, one with a sample JobsAd and one with a sample ProfessionalsAd.
 */
package gr.xe.android.jobsprofs.shared.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.jobs.details.JobsDetailsHeaderSubtitle
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdActions
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdItemTitle
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.ProfessionalsAd
import gr.xe.shared.domain.search.model.Salary
import gr.xe.shared.domain.search.model.SalaryRate

/**
 * The type parameter AD passes the concrete ad subtype to each slot, so a caller's lambda can read
 * subtype fields without a cast.
 */
@Composable
fun <AD : JobsProfsAd> JobsProfsAdDetailsInfo(
    modifier: Modifier = Modifier,
    ad: AD,
    title: @Composable (ad: AD) -> Unit = { JobsProfsAdItemTitle(ad = it) },
    actions: @Composable (ad: AD) -> Unit = { JobsProfsAdActions(ad = it) },
    subtitle: @Composable (ad: AD) -> Unit = { JobsProfsAdItemSubtitle(ad = it) },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Row measures unweighted children first, so the actions keep their natural width and
            // the title box gets only the width left over.
            Box(modifier = Modifier.weight(1F), contentAlignment = Alignment.TopStart) {
                title(ad)
            }
            actions(ad)
        }
        // The gap size comes from a dimension resource.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.jobs_profs_ad_details_info_spacing_between)))
        subtitle(ad)
    }
}


@Preview(
    name = "jobs ad details info preview",
    showBackground = true,
)
@Composable
private fun JobsProfsAdDetailsInfoPreview1() {
    val ad = JobsAd(
        title = "barboutsala title",
        ownerTitle = "BARBOUTSALA COMPANY",
        areaId = "Αθήνα",
        salary = Salary.Exact(
            amount = "1000",
            rate = SalaryRate.MONTHLY,
        ),
        masterType = "fylaksh_asfaleia",
    )

    JobsProfsTheme {
        Surface {
            // Swaps in the jobs-specific JobsDetailsHeaderSubtitle in place of the default
            // subtitle.
            JobsProfsAdDetailsInfo(
                ad = ad,
                title = { JobsProfsAdItemTitle(ad = ad) },
                actions = { JobsProfsAdActions(ad = ad) },
                subtitle = { JobsDetailsHeaderSubtitle(ad = ad) }
            )
        }
    }
}

@Preview(
    name = "professionals ad details info preview",
    showBackground = true,
)
@Composable
private fun JobsProfsAdDetailsInfoPreview2() {
    val ad = ProfessionalsAd(
        title = "barboutsala title",
        areaId = "Αθήνα",
        price = "1000",
        masterType = "fylaksh_asfaleia",
    )

    JobsProfsTheme {
        Surface {
            // Passes the same composables as the defaults, capturing ad from the enclosing scope
            // rather than using the lambda parameter.
            JobsProfsAdDetailsInfo(
                ad = ad,
                title = { JobsProfsAdItemTitle(ad = ad) },
                actions = { JobsProfsAdActions(ad = ad) },
                subtitle = { JobsProfsAdItemSubtitle(ad = ad) }
            )
        }
    }
}
