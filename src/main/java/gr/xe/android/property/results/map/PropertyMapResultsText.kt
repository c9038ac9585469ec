/*
 * Shows one centered line that sums up the current page of results: a fixed "no properties"
 * message when the total is zero, otherwise a plural string with the first and last item numbers
 * on the page and the total. Item numbers are derived from a zero-based page index and a fixed
 * page size. Three previews cover totals of 0, 1 and 100.
 */
package gr.xe.android.property.results.map

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Page size assumed when turning a page index into an item number; pageStart is only correct if
 * every earlier page held exactly this many items.
 */
private const val DEFAULT_QUERY_COUNT = 34

@Preview(name = "total results are 0", showBackground = true)
@Composable
private fun Preview1() {
    PropertyTheme {
        PropertyMapResultsText(total = 0, currentPage = 0, currentPageCount = 0)
    }
}

@Preview(name = "total results are 1", showBackground = true)
@Composable
private fun Preview2() {
    PropertyTheme {
        PropertyMapResultsText(total = 1, currentPage = 0, currentPageCount = 1)
    }
}

@Preview(name = "total results are greater than 1", showBackground = true)
@Composable
private fun Preview3() {
    PropertyTheme {
        PropertyMapResultsText(total = 100, currentPage = 0, currentPageCount = 25)
    }
}

@Composable
fun PropertyMapResultsText(
    modifier: Modifier = Modifier,
    total: Int,
    currentPage: Int,
    currentPageCount: Int
) {
    Text(
        modifier = modifier
            .locatorTag(stringResource(R.string.property_map_properties_text_test_tag)),
        text = if (total == 0) {
            stringResource(id = R.string.property_map_no_properties_found_text)
        } else {
            // currentPage is zero-based, so page 0 starts at item 1 and page 2 starts at 2 * 34 +
            // 1 = 69.
            val pageStart = (currentPage * DEFAULT_QUERY_COUNT) + 1
            // With currentPage 0 and currentPageCount 25, this gives items 1 to 25; a count of 0
            // with a nonzero total gives an end one below the start.
            val pageEnd = pageStart + currentPageCount - 1
            // The plural form is picked from total, not from the page count, and the arguments are
            // passed as start, end, total.
            pluralStringResource(
                id = R.plurals.property_map_properties_text,
                count = total,
                pageStart,
                pageEnd,
                total
            )
        },
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle2
    )
}
