/*
 * Shows a job ad's subtitle as text built by formattedAdItemSubtitle, which joins the owner title,
 * area, translated master type and formatted price with " - ". The composable reads the Android
 * context from composition for that translation and adds a test tag taken from a string resource.
 */
package gr.xe.android.jobsprofs.jobs.details

import android.content.Context

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.results.formattedPrice
import gr.xe.android.jobsprofs.shared.usecase.models.translatedMasterType
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.theme.jobsprofs.text2
import gr.xe.shared.domain.search.model.JobsAd

@Composable
fun JobsAdItemSubtitle(
    modifier: Modifier = Modifier,
    ad: JobsAd,
    style: TextStyle = MaterialTheme.typography.subtitle1
) {
    Text(
        modifier = modifier.testTag(
            stringResource(R.string.jobs_profs_ad_item_subtitle_test_tag)
        ),
        text = ad.formattedAdItemSubtitle(LocalContext.current),
        color = MaterialTheme.colors.text2,
        style = style
    )
}

@Preview(showBackground = true)
@Composable
private fun JobsAdItemSubtitlePreview() {
    val jobsAd = JobsAd(
        ownerTitle = "BARBOUTSALA COMPANY",
        areaId = "Αθήνα",
        price = "1000",
        masterType = "fylaksh_asfaleia"
    )
    JobsProfsTheme {
        Surface {
            JobsAdItemSubtitle(ad = jobsAd)
        }
    }
}

/**
 * listOfNotNull drops null parts so no doubled separators appear, e.g. "A", null, "T", "P" gives
 * "A - T - P"; empty but non-null values still get their own separator, and all nulls give "".
 */
fun JobsAd.formattedAdItemSubtitle(context: Context): String {
    return listOfNotNull(
        ownerTitle,
        areaId,
        translatedMasterType(context),
        formattedPrice(0)
    ).joinToString(" - ")
}
