/*
 * Renders one list entry for an email invitation. The public composable passes the email to
 * SelectionListItem as its title and hands the rest of its arguments to a private section
 * composable, which runs as that item's trailing content lambda. The section stacks the sent-date
 * line, then an optional status line, then the resend and delete buttons. No state is held here;
 * button clicks go straight to the caller's lambdas.
 */
package gr.xe.android.uikitv2.selectionlists.invitation

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.buttons.ButtonParameters
import gr.xe.android.uikitv2.buttons.TertiaryButton
import gr.xe.android.uikitv2.selectionlists.DisplayText
import gr.xe.android.uikitv2.selectionlists.SelectionListItem
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * The testTag is a string resource id, not a literal tag, and is passed to SelectionListItem
 * unchanged. The caller decides expiry and formats the date text; this code only chooses what to
 * show.
 */
@Composable
fun InvitationSelectionListItem(
    modifier: Modifier = Modifier,
    email: String,
    invitationSentDate: String,
    validUntil: String?,
    isExpired: Boolean,
    onResendButtonClicked: () -> Unit,
    onDeleteButtonClicked: () -> Unit,
    @StringRes testTag: Int = R.string.invitation_selection_list_item_test_tag
) {
    SelectionListItem(
        modifier = modifier,
        title = email,
        testTag = testTag
    ) {
        SelectionListUserInvitationSection(
            invitationSentDate = invitationSentDate,
            validUntil = validUntil,
            isExpired = isExpired,
            onResendButtonClicked = onResendButtonClicked,
            onDeleteButtonClicked = onDeleteButtonClicked
        )
    }
}

@Composable
private fun SelectionListUserInvitationSection(
    invitationSentDate: String,
    validUntil: String?,
    isExpired: Boolean,
    onResendButtonClicked: () -> Unit,
    onDeleteButtonClicked: () -> Unit
) {
    // Each text line gets its own tiny spacer above it, so the gaps stay even whichever lines
    // appear.
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
    DisplayText(
        text = stringResource(R.string.invitation_sent, invitationSentDate)
    )
    // Expiry wins over validUntil: when isExpired is true, the expired notice shows even if
    // validUntil is non-null, and the date is dropped. When isExpired is false and validUntil is
    // null, neither line shows, and the buttons follow the sent-date line directly.
    if (isExpired) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        Text(
            text = stringResource(R.string.invitation_expired),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.tertiaryContainer
            )
        )
    } else if (validUntil != null) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        DisplayText(
            text = stringResource(R.string.valid_until, validUntil)
        )
    }
    // Both buttons are shown in every state, including expired. They are separated by the large
    // spacing and centred vertically in the row.
    Row(
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The small vertical padding is passed through the values parameter of TertiaryButton.
        TertiaryButton(
            buttonParameters = ButtonParameters(
                text = stringResource(R.string.invitation_resend),
                onClick = onResendButtonClicked
            ),
            values = PaddingValues(vertical = MaterialTheme.spacings.small)
        )
        TertiaryButton(
            buttonParameters = ButtonParameters(
                text = stringResource(R.string.invitation_delete),
                onClick = onDeleteButtonClicked
            ),
            values = PaddingValues(vertical = MaterialTheme.spacings.small)
        )
    }
}

/**
 * Shows the non-expired case, where the valid-until line appears under the sent date.
 */
@Composable
@Preview(name = "User invitation item - Invitation sent", showBackground = true, widthDp = 250)
private fun Preview1() {
    XeTheme {
        InvitationSelectionListItem(
            email = "email@sample.example",
            invitationSentDate = "27/02/2024 10:43",
            validUntil = "29/02/2024 10:43",
            isExpired = false,
            onResendButtonClicked = {},
            onDeleteButtonClicked = {}
        )
    }
}

/**
 * Passes the same dates with isExpired set to true, so the expired notice replaces the valid-until
 * line.
 */
@Composable
@Preview(name = "User details item - Default disabled", showBackground = true, widthDp = 250)
private fun Preview2() {
    XeTheme {
        InvitationSelectionListItem(
            email = "email@sample.example",
            invitationSentDate = "27/02/2024 10:43",
            validUntil = "29/02/2024 10:43",
            isExpired = true,
            onResendButtonClicked = {},
            onDeleteButtonClicked = {}
        )
    }
}
