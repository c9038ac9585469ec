/*
 * Builds a selection list row for an employer profile with the company name as heading, optional
 * explanatory text and an editable section. The public composable passes heading, explanation and
 * test tag to SelectionListItem and gives the private section composable as its content lambda,
 * which is how the display text and edit callback reach the row. Two previews render the row at
 * 250dp width, with and without explanatory text.
 */
package gr.xe.android.uikitv2.selectionlists.employer

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.buttons.editbuttons.EditButton
import gr.xe.android.uikitv2.selectionlists.DisplayText
import gr.xe.android.uikitv2.selectionlists.SelectionListItem
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * SelectionListItem with an edit button.
 *
 * @param onEditButtonClicked Emits when the edit button is clicked
 */
@Composable
fun EmployerProfileSelectionListItem(
    modifier: Modifier = Modifier,
    companyName: String,
    explanatoryText: String? = null,
    displayText: String? = null,
    onEditButtonClicked: () -> Unit,
    @StringRes testTag: Int = R.string.employer_profile_selection_list_item_test_tag,
) {
    SelectionListItem(
        modifier = modifier,
        headingText = companyName,
        explanatoryText = explanatoryText,
        testTag = testTag,
    ) {
        // Where this section sits inside the row is decided by SelectionListItem, not here.
        SelectionListEmployerProfileSection(
            text = displayText,
            onEditButtonClicked = onEditButtonClicked
        )
    }
}

@Preview(name = "Employer profile - Without explanatory text", showBackground = true, widthDp = 250)
@Composable
private fun Preview1() {
    XeTheme {
        EmployerProfileSelectionListItem(
            companyName = "Test company name",
            displayText = "displayText",
            onEditButtonClicked = {  },
        )
    }
}

/**
 * Differs from Preview1 only by setting explanatoryText.
 */
@Preview(name = "Employer profile - With explanatory text", showBackground = true, widthDp = 250)
@Composable
private fun Preview2() {
    XeTheme {
        EmployerProfileSelectionListItem(
            companyName = "Test company name",
            explanatoryText = "Explanation",
            displayText = "displayText",
            onEditButtonClicked = {  }
        )
    }
}

@Composable
private fun SelectionListEmployerProfileSection(
    text: String?,
    onEditButtonClicked: () -> Unit,
) {
    // When text is null, both the spacer and the display text are skipped, so no tiny gap is left
    // above the edit button.
    text?.let {
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        DisplayText(text = it)
    }

    // Emitted whether or not text is null, so the row can always be edited.
    EditButton(
        onEditButtonClicked = onEditButtonClicked
    )
}
