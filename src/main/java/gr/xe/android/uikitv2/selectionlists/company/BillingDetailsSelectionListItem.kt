/*
 * Renders a company's billing details as one selection list entry. The public composable hands the
 * company name as title and the test tag resource id to SelectionListItem, and fills its content
 * slot with a private section that stacks the optional rows in a fixed order: afm, info1, info2,
 * primary label, then edit button. Every text row is preceded by its own tiny spacer, so a missing
 * value leaves no gap. Four previews cover the main combinations of these options.
 */
package gr.xe.android.uikitv2.selectionlists.company

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.buttons.editbuttons.EditButton
import gr.xe.android.uikitv2.selectionlists.DisplayText
import gr.xe.android.uikitv2.selectionlists.SelectionListItem
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * A [SelectionListItem] which holds company's billing details.
 *
 * @param companyName Name of the company
 * @param afm The afm of the company
 * @param info1 Any additional info about the company
 * @param info2 Any additional info about the company
 * @param isPrimary True if company is used as default, false otherwise
 * @param onEditClick When not null, an "Edit" button is displayed that calls it, in order to let user edit company's details
 * @param testTagResId Optional test tag for ui tests
 */
@Composable
fun BillingDetailsSelectionListItem(
    modifier: Modifier = Modifier,
    companyName: String,
    afm: String? = null,
    info1: String? = null,
    info2: String? = null,
    isPrimary: Boolean = false,
    onEditClick: (() -> Unit)? = null,
    @StringRes testTagResId: Int = R.string.billing_details_selection_list_item_test_tag
) {
    // The test tag is passed as a string resource id, not a resolved string, and the trailing
    // lambda supplies the item's body content.
    SelectionListItem(
        modifier = modifier,
        title = companyName,
        testTag = testTagResId
    ) {
        BillingDetailsSelectionListSection(
            afm = afm,
            info1 = info1,
            info2 = info2,
            isPrimary = isPrimary,
            onEditClick = onEditClick
        )
    }
}

@Composable
private fun BillingDetailsSelectionListSection(
    afm: String?,
    info1: String?,
    info2: String?,
    isPrimary: Boolean,
    onEditClick: (() -> Unit)?
) {
    // The afm row appears only when afm is non-null, and its text comes from the afm string
    // resource with the value as its format argument.
    afm?.let { afmValue ->
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        DisplayText(stringResource(id = R.string.afm, afmValue))
    }
    // listOfNotNull drops nulls and keeps order, so info1 = null with info2 = "Info2" renders one
    // row, and both null render none.
    listOfNotNull(info1, info2).forEach {
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        DisplayText(it)
    }
    // The primary label uses bodyMedium recolored to the theme's primary color instead of
    // DisplayText.
    if (isPrimary) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        Text(
            text = stringResource(id = R.string.primary),
            style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.primary)
        )
    }
    // The edit button has no spacer before it and is composed last, only when a callback is given,
    // receiving that callback unchanged.
    onEditClick?.let { EditButton(it) }
}

/**
 * Each preview uses a 200 dp width with a company name written to span two lines.
 */
@Suppress("MaxLineLength")
@Preview(
    name = "Billing details item - Only name",
    showBackground = true,
    widthDp = 200
)
@Composable
private fun Preview1() {
    XeTheme {
        BillingDetailsSelectionListItem(
            companyName = "Company name over two lines"
        )
    }
}

@Suppress("MaxLineLength")
@Preview(
    name = "Billing details item - With info",
    showBackground = true,
    widthDp = 200
)
/**
 * This shows every optional row plus the edit button, while isPrimary keeps its false default.
 */
@Composable
private fun Preview2() {
    XeTheme {
        BillingDetailsSelectionListItem(
            companyName = "Company name over two lines",
            afm = "12345678",
            info1 = "Info1",
            info2 = "Info2",
            onEditClick = {}
        )
    }
}

@Suppress("MaxLineLength")
@Preview(
    name = "Billing details item - Primary company",
    showBackground = true,
    widthDp = 200
)
/**
 * A primary company with afm only, so no info rows and no edit button.
 */
@Composable
private fun Preview3() {
    XeTheme {
        BillingDetailsSelectionListItem(
            companyName = "Company name over two lines",
            afm = "12345678",
            isPrimary = true
        )
    }
}

@Suppress("MaxLineLength")
@Preview(
    name = "Billing details item - Primary editable company",
    showBackground = true,
    widthDp = 200
)
/**
 * This preview is the same as the previous one, with the edit callback added.
 */
@Composable
private fun Preview4() {
    XeTheme {
        BillingDetailsSelectionListItem(
            companyName = "Company name over two lines",
            afm = "12345678",
            isPrimary = true,
            onEditClick = {}
        )
    }
}
