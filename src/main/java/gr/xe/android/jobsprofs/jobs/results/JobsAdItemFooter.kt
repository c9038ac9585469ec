/*
 * Builds the one-line footer shown under a jobs ad in the results. The composable reads the
 * current Context and passes it to formattedAdItemFooter, which joins owner title, area, formatted
 * salary and formatted date with " - ", and the composable shows that text in the theme's text2
 * colour. The previews run the same path with an exact, blank, null and empty salary, so each
 * salary case can be checked side by side.
 */
package gr.xe.android.jobsprofs.jobs.results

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
import gr.xe.android.jobsprofs.shared.results.formattedDate
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.theme.jobsprofs.text2
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobRemoteOption
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.Salary
import gr.xe.shared.domain.search.model.SalaryRate

@Composable
fun JobsAdItemFooter(
    modifier: Modifier = Modifier,
    ad: JobsAd,
    style: TextStyle = MaterialTheme.typography.body1
) {

    // The text is worked out again on each recomposition from ad and LocalContext, and the locator
    // tag taken from the test-tag string resource lets UI tests find this Text.
    Text(
        text = ad.formattedAdItemFooter(LocalContext.current),
        modifier = modifier.locatorTag(stringResource(R.string.jobs_profs_ad_item_footer_test_tag)),
        color = MaterialTheme.colors.text2,
        style = style
    )
}

@Preview(
    name = "jobs ad item footer preview",
    showBackground = true,
)
@Composable
private fun JobsAdItemFooterPreview() {
    val ad = JobsAd(
        ownerTitle = "BARBOUTSALA COMPANY",
        areaId = "Αθήνα",
        salary = Salary.Exact("1000", SalaryRate.HOURLY),
        creationDate = "2022-08-18T08:08:40.553Z",
        jobRemoteOption = JobRemoteOption.IN_PERSON
    )
    JobsProfsTheme {
        Surface {
            JobsAdItemFooter(ad = ad)
        }
    }
}

@Composable
@Preview(name = "salary amount is blank", showBackground = true)
private fun Preview2() {
    val ad = JobsAd(
        ownerTitle = "BARBOUTSALA COMPANY",
        areaId = "Αθήνα",
        salary = Salary.Exact(" ", SalaryRate.HOURLY),
        creationDate = "2022-08-18T08:08:40.553Z",
        jobRemoteOption = JobRemoteOption.IN_PERSON
    )
    JobsProfsTheme {
        Surface {
            JobsAdItemFooter(ad = ad)
        }
    }
}

@Composable
@Preview(name = "salary is null", showBackground = true)
private fun Preview3() {
    // Because salary is null, the safe call skips format and the salary segment is left out of the
    // footer, along with its separator.
    val ad = JobsAd(
        ownerTitle = "BARBOUTSALA COMPANY",
        areaId = "Αθήνα",
        salary = null,
        creationDate = "2022-08-18T08:08:40.553Z",
        jobRemoteOption = JobRemoteOption.IN_PERSON
    )
    JobsProfsTheme {
        Surface {
            JobsAdItemFooter(ad = ad)
        }
    }
}

/**
 * Same as the blank-amount preview but with an empty amount.
 */
@Composable
@Preview(name = "salary amount is empty", showBackground = true)
private fun Preview4() {
    val ad = JobsAd(
        ownerTitle = "BARBOUTSALA COMPANY",
        areaId = "Αθήνα",
        salary = Salary.Exact("", SalaryRate.HOURLY),
        creationDate = "2022-08-18T08:08:40.553Z",
        isFavorite = false,
        jobRemoteOption = JobRemoteOption.IN_PERSON
    )
    JobsProfsTheme {
        Surface {
            JobsAdItemFooter(ad = ad)
        }
    }
}

/**
 * listOfNotNull drops only null parts, so a null salary or a null date result removes that segment
 * and its separator, while an empty string is kept and still sits between separators. For example,
 * owner "A", area "B", salary null and date "D" give "A - B - D".
 */
internal fun JobsAd.formattedAdItemFooter(context: Context) = listOfNotNull(
    this.ownerTitle,
    this.areaId,
    this.salary?.format(context),
    formattedDate(context)
).joinToString(" - ")
