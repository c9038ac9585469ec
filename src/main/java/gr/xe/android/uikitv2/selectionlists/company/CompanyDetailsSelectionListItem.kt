package gr.xe.android.uikitv2.selectionlists.company

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.buttons.editbuttons.EditButton
import gr.xe.android.uikitv2.selectionlists.DisplayText
import gr.xe.android.uikitv2.selectionlists.SelectionListItem
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * Company details selection list item which shows the company name in the header section of
 * [SelectionListItem]. In the content, the company's AFM is shown if it is not null, along with
 * the [firstLine] and [secondLine] if they are not null, and an Edit button. Clicking the edit
 * button calls the [onEditButtonClicked] function.
 *
 * For more information, see [SelectionListItem]
 *
 * Example usage:
 *
 * ```
 * CompanyDetailsSelectionListItem(
 *     modifier = Modifier.padding(16.dp),
 *     companyName = "Northwind Trading",
 *     afm = "123456789",
 *     firstLine = "Northwind Trading Ltd.",
 *     secondLine = "Thessaloniki, Macedonia, 123456",
 *     onEditButtonClicked = { },
 * )
 * ```
 *
 * @param modifier The [Modifier] that will be applied to the selection list item.
 * @param companyName The name of the company to be displayed in the header section.
 * @param afm The optional company's AFM to be displayed in the content, if not null.
 * @param firstLine The optional first line, shown below the AFM, if not null.
 * @param secondLine The optional second line, shown below [firstLine], if not null.
 * @param onEditButtonClicked The action to be performed when the edit button is clicked.
 * @param testTag The test tag for testing purposes.
 */
@Composable
fun CompanyDetailsSelectionListItem(
    modifier: Modifier = Modifier,
    companyName: String,
    afm: String?,
    firstLine: String?,
    secondLine: String?,
    onEditButtonClicked: () -> Unit,
    @StringRes testTag: Int = R.string.company_details_selection_list_item_test_tag
) {
    // The company name goes to the header and the testTag is forwarded unchanged, so tests locate
    // this item by the string resource id given.
    SelectionListItem(
        modifier = modifier,
        title = companyName,
        testTag = testTag,
        content = {
            SelectionListCompanyInfoSection(afm, firstLine, secondLine, onEditButtonClicked)
        }
    )
}

@Composable
private fun SelectionListCompanyInfoSection(
    afm: String?,
    firstLine: String?,
    secondLine: String?,
    onEditButtonClicked: () -> Unit
) {
    // Each text row brings its own tiny spacer above it, so spacing only appears for rows that are
    // shown; with all three values null no spacer is drawn and the edit button follows the header
    // content directly.
    afm?.let {
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        // The AFM is passed as a format argument to the R.string.afm resource, so any label around
        // the number comes from that string.
        DisplayText(text = stringResource(R.string.afm, afm))
    }
    // Null lines are dropped before iterating, so a null firstLine does not leave a gap:
    // secondLine then sits directly under the AFM with a single tiny spacer.
    listOfNotNull(firstLine, secondLine).forEach {
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        DisplayText(text = it)
    }
    // The edit button is always rendered last, even when afm, firstLine and secondLine are all
    // null.
    EditButton(onEditButtonClicked)
}

/**
 * The 200dp width shows how the longer address line wraps in a narrow item.
 */
@Preview(name = "Company details item - Default", showBackground = true, widthDp = 200)
@Composable
private fun Preview1() {
    XeTheme {
        CompanyDetailsSelectionListItem(
            modifier = Modifier.padding(16.dp),
            companyName = "Northwind Trading",
            afm = "123456789",
            firstLine = "Northwind Trading Ltd.",
            secondLine = "Thessaloniki, Macedonia, 123456",
            onEditButtonClicked = {}
        )
    }
}
