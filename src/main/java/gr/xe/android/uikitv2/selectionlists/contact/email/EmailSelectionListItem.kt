/*
 * Renders one email row of a selection list. The email address is the row's primary text. A
 * trailing contact-info section is built from the optional name, the verified flag and the
 * optional callback. Five previews, each wrapped in XeTheme, cover combinations of name present or
 * null, verified true or false, and callback present or null.
 */
package gr.xe.android.uikitv2.selectionlists.contact.email

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.selectionlists.SelectionListItem
import gr.xe.android.uikitv2.selectionlists.contact.ContactInfoSelectionListSection
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * Maps the email-specific arguments onto ContactInfoSelectionListSection: name becomes its text
 * and onVerify becomes its onEditClick, so the edit action of that section is what fires the
 * verify callback; whatever a null callback or null name shows is decided by that section.
 */
@Composable
private fun EmailContactInfoSelectionListSection(
    name: String?,
    verified: Boolean,
    onVerify: (() -> Unit)?
) {
    ContactInfoSelectionListSection(
        text = name,
        verified = verified,
        onEditClick = onVerify
    )
}

/**
 * Public entry point; email is required and always shown, while name and onVerify default to null
 * so a bare call gives a row with no name and no callback; testTag is a string resource id handed
 * unchanged to SelectionListItem.
 */
@Composable
fun EmailSelectionListItem(
    modifier: Modifier = Modifier,
    email: String,
    name: String? = null,
    verified: Boolean,
    onVerify: (() -> Unit)? = null,
    @StringRes testTag: Int = R.string.email_selection_list_item_test_tag,
) {
    SelectionListItem(
        modifier = modifier,
        primaryText = email,
        testTag = testTag,
        trailingContent = {
            EmailContactInfoSelectionListSection(
                name = name,
                verified = verified,
                onVerify = onVerify
            )
        }
    )
}

/* Email Selection List Item Previews */

@Preview(
    name = "Email selection list item - Simple",
    showBackground = true,
    widthDp = 200
)
/**
 * Baseline case: no name and no callback, unverified.
 */
@Composable
private fun Preview1() {
    // Declared as a local composable and called inside XeTheme so the row is drawn with that theme
    // applied.
    @Composable
    fun previewContent() {
        EmailSelectionListItem(
            email = "john.doe@mail.example",
            verified = false,
            name = null,
            onVerify = null
        )
    }

    XeTheme {
        previewContent()
    }
}

@Preview(
    name = "Email selection list item - Email only",
    showBackground = true,
    widthDp = 200
)
/**
 * Same as the baseline but with an empty callback, showing the section with an action and no name.
 */
@Composable
private fun Preview2() {
    @Composable
    fun previewContent() {
        EmailSelectionListItem(
            email = "john.doe@mail.example",
            verified = false,
            name = null,
            onVerify = {}
        )
    }

    XeTheme {
        previewContent()
    }
}

@Preview(
    name = "Email selection list item - Unverified",
    showBackground = true,
    widthDp = 200
)
/**
 * Has a name but no callback.
 */
@Composable
private fun Preview3() {
    @Composable
    fun previewContent() {
        EmailSelectionListItem(
            email = "john.doe@mail.example",
            verified = false,
            name = "John Doe",
            onVerify = null
        )
    }

    XeTheme {
        previewContent()
    }
}

@Preview(
    name = "Email selection list item - Editable unverified",
    showBackground = true,
    widthDp = 200
)
/**
 * Has a name and a callback while unverified.
 */
@Composable
private fun Preview4() {
    @Composable
    fun previewContent() {
        EmailSelectionListItem(
            email = "john.doe@mail.example",
            verified = false,
            name = "John Doe",
            onVerify = {}
        )
    }

    XeTheme {
        previewContent()
    }
}

@Preview(
    name = "Email selection list item - Editable verified",
    showBackground = true,
    widthDp = 200
)
/**
 * Only case with verified set to true, with a name and a callback.
 */
@Composable
private fun Preview5() {
    @Composable
    fun previewContent() {
        EmailSelectionListItem(
            email = "john.doe@mail.example",
            verified = true,
            name = "John Doe",
            onVerify = {}
        )
    }

    XeTheme {
        previewContent()
    }
}
