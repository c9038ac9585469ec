/*
 * Renders the subtitle block of a job ad's details header, with an optional company name line
 * above an optional specialty line in a single column. The specialty comes from passing the ad's
 * master type to a caller-supplied lookup. That lookup defaults to returning null, so the
 * specialty line stays hidden unless a lookup is given. The previews pair sample ads with a lookup
 * that builds a category from the master type string itself.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.theme.jobsprofs.text2
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.Salary
import gr.xe.shared.domain.search.model.SalaryRate
import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized

@Suppress("FunctionName")
@Composable
fun JobsDetailsHeaderSubtitle(
    modifier: Modifier = Modifier,
    ad: JobsAd,
    getCategoryByMasterType: (String) -> JobsProfsCategory? = { null },
) {
    Column(
        modifier = modifier.locatorTag(stringResource(R.string.jobs_details_header_subtitle_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Blank or whitespace-only owner titles count as absent, so no empty company row is drawn.
        val companyName = ad.ownerTitle?.takeIf { it.isNotBlank() }
        if (companyName != null) {
            Text(
                modifier = Modifier.locatorTag(
                    stringResource(R.string.jobs_details_header_subtitle_company_name_test_tag)
                ),
                text = companyName,
                style = MaterialTheme.typography.h4.copy(
                    color = MaterialTheme.colors.text2
                )
            )
        }
        // The spacer is drawn unconditionally, so even with both rows hidden the column still
        // takes 4dp of height.
        Spacer(modifier = Modifier.height(4.dp))
        // The lookup runs only when masterType is non-null, and a null result from it also hides
        // the specialty row.
        val specialty = ad.masterType?.let { getCategoryByMasterType.invoke(it) }
        if (specialty != null) {
            Text(
                modifier = Modifier.locatorTag(
                    stringResource(R.string.jobs_details_header_subtitle_specialty_test_tag)
                ),
                text = specialty.name,
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.text2
                )
            )
        }

    }
}

@Preview(showBackground = true, name = "has employer profile")
@Composable
private fun Preview1() {
    // The owner title is present here, so both the company row and the specialty row show.
    val ad = JobsAd(
        ownerTitle = "BARBOUTSALA COMPANY",
        masterType = "Logistics - Transportation",
        locality = "Αθήνα",
        salary = Salary.Exact("1000", SalaryRate.MONTHLY)
    )
    JobsProfsTheme {
        Surface {
            JobsDetailsHeaderSubtitle(
                ad = ad,
                getCategoryByMasterType = String::previewSpecialty
            )
        }
    }
}

@Preview(showBackground = true, name = "has no employer profile")
@Composable
private fun Preview2() {
    // No owner title is given, so only the spacer and then the specialty row render.
    val ad = JobsAd(
        locality = "Αθήνα",
        salary = Salary.Exact("", SalaryRate.MONTHLY),
        masterType = "Logistics - Transportation"
    )
    JobsProfsTheme {
        Surface {
            JobsDetailsHeaderSubtitle(
                ad = ad,
                getCategoryByMasterType = String::previewSpecialty
            )
        }
    }
}

/**
 * Every field echoes the receiver string, so the specialty row shows the master type verbatim,
 * e.g. "Logistics - Transportation".
 */
private fun String.previewSpecialty(): JobsProfsCategory =
    JobsProfsCategoryLocalized(
        id = this,
        label = this,
        name = this,
        mobileApiId = this
    )
