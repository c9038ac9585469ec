/*
 * Draws one line of text under an ad item. The composable reads the current Android context,
 * builds the text with the formattedAdItemSubtitle extension, tags it with a locator taken from a
 * string resource, and colours it with the theme's text2 colour.
 */
package gr.xe.android.jobsprofs.shared.details

import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.results.formattedPrice
import gr.xe.android.jobsprofs.shared.usecase.models.translatedMasterType
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.theme.jobsprofs.text2
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.Salary
import gr.xe.shared.domain.search.model.SalaryRate

@Composable
fun <AD : JobsProfsAd> JobsProfsAdItemSubtitle(
    modifier: Modifier = Modifier,
    ad: AD,
    style: TextStyle = MaterialTheme.typography.subtitle1
) {

    // The extension needs a Context for the master type translation, so it is read from
    // composition here.
    val context = LocalContext.current

    Text(
        text = ad.formattedAdItemSubtitle(context),
        modifier = modifier.locatorTag(stringResource(R.string.jobs_profs_ad_item_subtitle_test_tag)),
        style = style.copy(color = MaterialTheme.colors.text2)
    )
}

@Preview(
    showBackground = true,
)
@Composable
private fun JobsProfsAdItemSubtitlePreview() {
    // Sample ad sets area, salary and master type, so each part of the subtitle can show in the
    // preview.
    val ad = JobsAd(
        areaId = "Αθήνα",
        ownerTitle = "BARBOUTSALA COMPANY",
        salary = Salary.Exact("1000", SalaryRate.MONTHLY),
        masterType = "fylaksh_asfaleia"
    )
    JobsProfsTheme {
        Surface {
            JobsProfsAdItemSubtitle(ad = ad)
        }
    }
}

/**
 * Null parts are dropped before joining. An ad with no area gives "type - price" with no empty
 * segment, and if all three parts are null the text is empty.
 */
fun JobsProfsAd.formattedAdItemSubtitle(context: Context): String = listOfNotNull(
    areaId,
    translatedMasterType(context),
    formattedPrice(0)
).joinToString(" - ")
