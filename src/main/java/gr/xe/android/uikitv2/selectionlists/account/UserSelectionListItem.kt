/*
 * Renders a user account row for a selection list. The public composable passes the user name as
 * the title and the test tag to SelectionListItem, and fills its content slot with a private info
 * section. That section stacks optional contact lines, a last-login line, a disabled notice and
 * finally an edit button, with a tiny spacer before each text. Two previews show the row enabled
 * and disabled in the app theme.
 */
package gr.xe.android.uikitv2.selectionlists.account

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
 * The enabled flag only decides whether the disabled label appears in the content. testTag is a
 * string resource id handed on to SelectionListItem.
 */
@Composable
fun UserSelectionListItem(
    modifier: Modifier = Modifier,
    userName: String,
    email: String?,
    phone: String?,
    lastLogin: String?,
    enabled: Boolean = true,
    onEditButtonClicked: () -> Unit,
    @StringRes testTag: Int = R.string.user_selection_list_item_test_tag
) = SelectionListItem(
        modifier = modifier,
        title = userName,
        testTag = testTag,
        content = {
            SelectionListUserInfoSection(
                email = email,
                phone = phone,
                lastLogin = lastLogin,
                enabled = enabled,
                onEditButtonClicked = onEditButtonClicked
            )
        }
    )

@Composable
private fun SelectionListUserInfoSection(
    email: String?,
    phone: String?,
    lastLogin: String?,
    enabled: Boolean,
    onEditButtonClicked: () -> Unit
) {
    // listOfNotNull drops missing values, so with email null and phone set only one line is drawn,
    // and with both null none is drawn; email always comes before phone.
    val displayTextList = listOfNotNull(email, phone)
    displayTextList.forEach {
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        DisplayText(it)
    }

    if (lastLogin != null) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        // The date string is passed as a format argument to the last_login resource, so the
        // surrounding wording comes from resources.
        DisplayText(stringResource(R.string.last_login, lastLogin))
    }

    if (!enabled) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        Text(
            stringResource(R.string.disabled),
            style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.tertiaryContainer)
        )
    }

    // The edit button follows every text line and is drawn whether or not enabled is set.
    EditButton(onEditButtonClicked)
}

@Preview(showBackground = true, widthDp = 200, name = "User details item - Default enabled")
@Composable
private fun Preview1() {
    XeTheme {
        UserSelectionListItem(
            userName = "Jane Doe",
            email = "jane.doe@mail.example",
            phone = "+00 000 0000000",
            lastLogin = "23/01/2024",
            enabled = true,
            onEditButtonClicked = {}
        )
    }
}


/**
 * This matches the first preview except that enabled is false, which adds the disabled label above
 * the button.
 */
@Preview(showBackground = true, widthDp = 200, name = "User details item - Default disabled")
@Composable
private fun Preview2() {
    XeTheme {
        UserSelectionListItem(
            userName = "Jane Doe",
            email = "jane.doe@mail.example",
            phone = "+00 000 0000000",
            lastLogin = "23/01/2024",
            enabled = false,
            onEditButtonClicked = {}
        )
    }
}
