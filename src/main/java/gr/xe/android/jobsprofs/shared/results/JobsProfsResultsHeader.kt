/*
 * Draws a full-width, centered banner with the number of ads, and draws nothing while the count is
 * still DEFAULT_TOTAL_RESULTS. formattedTotalResults turns the count into a plural string
 * resource, reads its HTML markup and turns that into an AnnotatedString, so styled parts of the
 * text survive in Compose. The two previews render the header with no count and with 4,673.
 */
package gr.xe.android.jobsprofs.shared.results

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsSearchViewModel
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.theme.jobsprofs.background2
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.text.fromHtml
import gr.xe.androidx.text.toAnnotatedString

@Composable
fun JobsProfsResultsHeader(
    modifier: Modifier = Modifier,
    totalResults: Int? = null
) {
    // This value is the view model's starting count, so skipping here hides the banner until real
    // results arrive.
    if (totalResults == JobsProfsSearchViewModel.DEFAULT_TOTAL_RESULTS) {
        return
    }

    val text: AnnotatedString = formattedTotalResults(LocalContext.current, totalResults)
    Text(
        modifier = modifier
            .locatorTag(stringResource(R.string.jobs_profs_results_header_test_tag))
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background2)
            .padding(vertical = dimensionResource(R.dimen.jobs_profs_results_header_vertical_padding)),
        text = text,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle2
    )
}

/**
 * A null count picks the plural form for 0, but the raw totalResults is still passed as the format
 * argument. For example, 4_673 picks the form for 4673 and formats 4673.
 */
fun formattedTotalResults(context: Context, totalResults: Int?): AnnotatedString {
    val string: String =
        context.resources.getQuantityString(
            norlavia.xe.R.plurals.number_of_ads_with_selected_filters,
            totalResults ?: 0,
            totalResults
        )
    // The HTML is parsed first, so markup in the resource becomes spans rather than literal tags.
    return string.fromHtml().toAnnotatedString()
}

@Preview(
    showBackground = true,
    name = "jobs results header preview with total results 0"
)
@Composable
private fun JobsProfsResultsHeaderPreview1() {
    JobsProfsTheme {
        // With no argument, totalResults is null here.
        JobsProfsResultsHeader()
    }
}

@Preview(
    showBackground = true,
    name = "jobs results header preview with total results"
)
@Composable
private fun JobsProfsResultsHeaderPreview2() {
    JobsProfsTheme {
        JobsProfsResultsHeader(totalResults = 4_673)
    }
}
