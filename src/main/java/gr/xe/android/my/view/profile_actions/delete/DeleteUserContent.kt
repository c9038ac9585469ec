/*
 * Builds the body of the account-deletion screen in Compose. The layout is a full-height column: a
 * top spacer, the information block, the delete button and a bottom spacer. The information block
 * gets weight 1, so it takes all spare height and pushes the button down to the bottom. Nothing is
 * stored here, and tapping the button only calls the caller's onDeleteClicked.
 */
package gr.xe.android.my.view.profile_actions.delete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.my.R
import gr.xe.android.uikit.buttons.LargeRoundedButton
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.disclaimerText
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun DeleteUserContent(
    modifier: Modifier = Modifier,
    onDeleteClicked: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so anything it adds applies before the tag,
    // the full-size fill and the horizontal padding.
    Column(
        modifier = modifier
            .locatorTag(testTag = stringResource(R.string.delete_user_content_test_tag))
            .fillMaxSize()
            .padding(horizontal = dimensionResource(id = R.dimen.delete_user_content_horizontal_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(dimensionResource(id = R.dimen.delete_user_content_top_spacer)))
        // weight only exists inside the Column scope, so it is built here and passed down instead
        // of being set inside DeleteUserContentInfo.
        DeleteUserContentInfo(
            Modifier.weight(1f)
        )
        // fillMaxWidth spans the padded width, not the whole screen, because the parent column
        // already applies the horizontal padding.
        LargeRoundedButton(
            onClick = onDeleteClicked,
            modifier = Modifier
                .locatorTag(testTag = stringResource(R.string.delete_user_content_delete_button_test_tag))
                .fillMaxWidth(),
            text = stringResource(id = R.string.delete),
        )
        Spacer(Modifier.height(dimensionResource(id = R.dimen.delete_user_content_bottom_spacer)))
    }
}

/**
 * Stacks the explanatory messages from the top, with one default spacer between each. A larger gap
 * comes before the last status note, which uses the disclaimerText style instead of the default
 * text style.
 */
@Composable
private fun DeleteUserContentInfo(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .locatorTag(testTag = stringResource(R.string.delete_user_content_info_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(stringResource(id = R.string.we_are_sorry_you_are_leaving))
        Spacer(Modifier.height(dimensionResource(id = R.dimen.delete_user_content_info_default_spacer)))
        Text(stringResource(id = R.string.disclaimer_before_account_deletion))
        Spacer(Modifier.height(dimensionResource(id = R.dimen.delete_user_content_info_default_spacer)))
        Text(stringResource(id = R.string.lose_account_access))
        Spacer(Modifier.height(dimensionResource(id = R.dimen.delete_user_content_info_default_spacer)))
        Text(stringResource(id = R.string.stop_receiving_newsletter_emails))
        Spacer(Modifier.height(dimensionResource(id = R.dimen.delete_user_content_info_default_spacer)))
        Text(stringResource(id = R.string.ads_will_be_removed))
        Spacer(Modifier.height(dimensionResource(id = R.dimen.delete_user_content_info_large_spacer)))
        Text(
            text = stringResource(id = R.string.deletion_status_update),
            style = MaterialTheme.typography.disclaimerText,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    XeTheme {
        // The empty trailing lambda is the onDeleteClicked argument, so the button in the preview
        // does nothing when tapped.
        DeleteUserContent {

        }
    }
}
