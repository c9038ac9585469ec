package gr.xe.android.uikitv2.selectionlists.contact.phone

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.selectionlists.SelectionListItem
import gr.xe.android.uikitv2.selectionlists.contact.ContactInfoSelectionListSection
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * Composable for phone selection list item
 *
 * Renders a single phone line with an optional subtitle section
 *
 * @param phone phone text
 * @param subtitle caption. When [onClick] is specified, an edit button under the subtitle will trigger [onClick] callback
 * @param verified whether the phone is verified
 * @see SelectionListItem
 */
@Composable
public fun PhoneSelectionListItem(
    modifier: Modifier = Modifier,
    phone: String,
    subtitle: String? = null,
    verified: Boolean,
    onClick: (() -> Unit)? = null,
    @StringRes testTagRes: Int = R.string.phone_selection_list_item_test_tag,
) {
    // The phone text is passed as the title, and the test tag resource is forwarded so callers can
    // override the default tag per instance.
    SelectionListItem(
        modifier = modifier,
        title = phone,
        testTag = testTagRes
    ) {
        // The subtitle section is always composed, even when subtitle is null; how a null value
        // renders is left to ContactInfoSelectionListSection.
        PhoneContactInfoSelectionListSection(
            value = subtitle,
            verified = verified,
            onClick = onClick
        )
    }
}

@Composable
@Preview(name = "Phone selection list component - Simple", showBackground = true, widthDp = 200)
private fun Preview1() {
    XeTheme {
        // Shows the minimal call: no subtitle and no onClick.
        PhoneSelectionListItem(
            phone = "+30 XXX XXX 1234",
            verified = false
        )
    }
}

@Composable
@Preview(name = "Phone selection list component - Phone only", showBackground = true, widthDp = 200)
private fun Preview2() {
    XeTheme {
        // Shows subtitle with onClick set but verified false, so the edit button shows while
        // the phone is unverified.
        PhoneSelectionListItem(
            phone = "+30 XXX XXX 1234",
            verified = false,
            subtitle = "To get text messages",
            onClick = {}
        )
    }
}

@Composable
@Preview(name = "Phone selection list component - Unverified", showBackground = true, widthDp = 200)
private fun Preview3() {
    XeTheme {
        PhoneSelectionListItem(
            phone = "+30 XXX XXX 1234",
            subtitle = "Unverified",
            verified = false
        )
    }
}

@Composable
@Preview(name = "Phone selection list component - Editable unverified", showBackground = true, widthDp = 200)
private fun Preview4() {
    XeTheme {
        // Shows the same subtitle as Preview3 but adds onClick, so the two previews differ only in
        // whether the edit button shows.
        PhoneSelectionListItem(
            phone = "+30 XXX XXX 1234",
            subtitle = "Unverified",
            verified = false,
            onClick = {}
        )
    }
}

@Composable
@Preview(name = "Phone selection list component - Editable verified", showBackground = true, widthDp = 200)
private fun Preview5() {
    XeTheme {
        // Shows the verified state together with the edit button.
        PhoneSelectionListItem(
            phone = "+30 XXX XXX 1234",
            subtitle = "Work phone",
            verified = true,
            onClick = {}
        )
    }
}

/**
 * Phone version of [ContactInfoSelectionListSection]
 */
@Composable
private fun PhoneContactInfoSelectionListSection(
    value: String?,
    verified: Boolean,
    onClick: (() -> Unit)?,
) = ContactInfoSelectionListSection(
    text = value,
    verified = verified,
    onEditClick = onClick
)
