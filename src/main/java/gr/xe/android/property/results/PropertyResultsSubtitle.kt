/*
 * Builds a one-line caption for property search results from two optional counts: documents and
 * results. The public composable passes both counts to a private helper. The helper picks one of
 * four string resources, depending on which counts are present. It parses the chosen text as HTML
 * into an AnnotatedString, or returns null when neither count is known. The previews below
 * exercise each branch.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.captionColor
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.text.fromHtml
import gr.xe.androidx.text.toAnnotatedString

@Composable
fun PropertyResultsSubtitle(
    totalDocuments: Int?,
    totalResults: Int?,
    style: TextStyle = MaterialTheme.typography.caption,
    color: Color = MaterialTheme.colors.captionColor
) {
    // Arguments go in the helper's order, results first, so swapping them here would swap the
    // numbers in the caption.
    val subtitleResId = subtitleStringResource(totalResults, totalDocuments)

    // When both counts are null the helper returns null, so no Text is emitted and the locator tag
    // is absent too.
    subtitleResId?.let {
        Text(
            modifier = Modifier.locatorTag(stringResource(R.string.search_results_subtitle_test_tag)),
            text = subtitleResId,
            style = style,
            color = color
        )
    }
}

@Composable
private fun subtitleStringResource(
    totalResults: Int?,
    totalDocuments: Int?
): AnnotatedString? {
    // Branches are tested top to bottom, so the exact one-and-one case must precede the general
    // both-present branch, which would otherwise catch it.
    return when {
        // This resource takes no format arguments and is used only when both counts are exactly 1,
        // so (10 documents, 1 result) falls through to the next branch.
        totalResults != null && totalResults == 1 && totalDocuments != null && totalDocuments == 1 ->
            stringResource(id = R.string.num_results_subtitle_total_documents_one_total_results_one).fromHtml()
                .toAnnotatedString()
        // The plural form is chosen by totalResults alone, while both numbers fill the format: for
        // 10000 documents and 9785 results, the quantity is 9785 and the arguments are 10000 then
        // 9785. Zero for both also lands here.
        totalDocuments != null && totalResults != null ->
            pluralStringResource(
                id = R.plurals.num_results_subtitle_total_documents_total_results,
                count = totalResults,
                totalDocuments,
                totalResults
            ).fromHtml().toAnnotatedString()
        // Reached only when totalDocuments is null, as in the (null, 10000) preview.
        totalResults != null ->
            pluralStringResource(
                id = R.plurals.num_results_subtitle_total_results,
                count = totalResults,
                totalResults
            ).fromHtml().toAnnotatedString()
        // Reached only when totalResults is null; the plural form is chosen by totalDocuments.
        totalDocuments != null ->
            pluralStringResource(
                id = R.plurals.num_results_subtitle_total_documents,
                count = totalDocuments,
                totalDocuments
            ).fromHtml().toAnnotatedString()
        else -> null
    }
}

/**
 * Previews pass totalDocuments first, then totalResults, matching the public signature.
 */
@Preview(name = "Total documents > Total results")
@Composable
private fun Preview1() {
    PropertyTheme {
        Surface(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            PropertyResultsSubtitle(10000, 9785)
        }
    }
}

@Preview(name = "Total documents < Total results")
@Composable
private fun Preview2() {
    PropertyTheme {
        Surface(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            PropertyResultsSubtitle(9785, 10000)
        }
    }
}

@Preview(name = "Total documents = null Total results = null")
@Composable
private fun Preview3() {
    PropertyTheme {
        Surface(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            PropertyResultsSubtitle(null, null)
        }
    }
}

@Preview(name = "Total documents = null")
@Composable
private fun Preview4() {
    PropertyTheme {
        Surface(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            PropertyResultsSubtitle(null, 10000)
        }
    }
}

@Preview(name = "Total results = null")
@Composable
private fun Preview5() {
    PropertyTheme {
        Surface(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            PropertyResultsSubtitle(9785, null)
        }
    }
}

@Preview(name = "Total documents = 0 Total results = 0")
@Composable
private fun Preview6() {
    PropertyTheme {
        Surface(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            PropertyResultsSubtitle(0, 0)
        }
    }
}

@Preview(name = "Total documents = 1 Total results = 1")
@Composable
private fun Preview7() {
    PropertyTheme {
        Surface(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            // This is the only pair that selects the fixed one-and-one string.
            PropertyResultsSubtitle(1, 1)
        }
    }
}

@Preview(name = "Total documents > 1 Total results = 1")
@Composable
private fun Preview8() {
    PropertyTheme {
        Surface(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            PropertyResultsSubtitle(10, 1)
        }
    }
}

@Preview(name = "Total documents = null Total results = 1")
@Composable
private fun Preview9() {
    PropertyTheme {
        Surface(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            PropertyResultsSubtitle(null, 1)
        }
    }
}

@Preview(name = "Total documents = 1 Total results = null")
@Composable
private fun Preview10() {
    PropertyTheme {
        Surface(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            // Only totalDocuments is set, so the documents plural is used with quantity 1.
            PropertyResultsSubtitle(1, null)
        }
    }
}
