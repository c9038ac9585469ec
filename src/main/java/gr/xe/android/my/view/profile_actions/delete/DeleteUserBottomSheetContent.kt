/*
 * Builds the Compose content of a bottom sheet that asks the user to confirm account deletion. It
 * shows a title, a warning that the action is permanent, a full-width cancel button and a centered
 * delete action. While loading, a progress spinner replaces the delete action. The composable
 * holds no state of its own: the caller owns both callbacks and the loading flag, and must
 * recompose it with isLoading set to true to show the spinner. A private preview wires that flag
 * to local state.
 */
package gr.xe.android.my.view.profile_actions.delete

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.my.R
import gr.xe.android.uikit.buttons.LargeRoundedButton
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.textButtonColor
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * The composable is stateless, so the caller hoists all state. isLoading defaults to false, so the
 * delete action shows unless a caller asks for the spinner.
 */
@Composable
fun DeleteUserBottomSheetContent(onDeleteUserClicked: () -> Unit, onCancelClicked: () -> Unit, isLoading: Boolean = false) {

    // Each tagged element here gets a locatorTag from a string resource. UI tests can then find
    // the sheet, the cancel button, the delete text and the spinner by tag.
    Column(modifier = Modifier
        .locatorTag(stringResource(R.string.delete_user_bottom_sheet_content_test_tag))
        .fillMaxWidth()
        .padding(
            horizontal = dimensionResource(R.dimen.delete_user_bottom_sheet_content_horizontal_padding),
            vertical = dimensionResource(R.dimen.delete_user_bottom_sheet_content_vertical_padding)
        )
    , verticalArrangement = Arrangement.Top
    , horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(id = R.string.delete_account_confirmation)
            , style = MaterialTheme.typography.h3)

        Spacer(modifier = Modifier.height( dimensionResource(R.dimen.delete_user_bottom_sheet_content_small_spacer)))

        Text(stringResource(id = R.string.this_action_is_permanent))

        Spacer(modifier = Modifier.height( dimensionResource(R.dimen.delete_user_bottom_sheet_content_large_spacer)))

        // The arguments are positional: callback, modifier, then label. The cancel button is not
        // tied to isLoading, so it stays tappable while loading.
        LargeRoundedButton(
            onCancelClicked,
            Modifier
                .locatorTag(stringResource(R.string.delete_user_bottom_sheet_content_cancel_button_test_tag))
                .fillMaxWidth(),
            stringResource(R.string.cancel)
        )


        Spacer(modifier = Modifier.height( dimensionResource(R.dimen.delete_user_bottom_sheet_content_medium_spacer)))

        // The row centers whichever single child is shown, so the spinner takes the same place as
        // the delete text.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // While loading, the delete text is not composed at all, so onDeleteUserClicked cannot
            // fire again until the caller sets isLoading back to false.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .locatorTag(stringResource(R.string.delete_user_bottom_sheet_content_progress_indicator))
                        .size(dimensionResource(R.dimen.delete_user_bottom_sheet_content_progress_indicator_size))
                )
            } else {
                // Text that mimics the button
                Text(
                    text = stringResource(id = R.string.delete_account),
                    modifier = Modifier
                        .locatorTag(stringResource(R.string.delete_user_bottom_sheet_content_delete_button_test_tag))
                        .clickable(onClick = onDeleteUserClicked),
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.textButtonColor
                    )
                )
            }
        }

    }

}

@Composable
@Preview(showBackground = true)
private fun Preview() {

    // This local state plays the caller's loading flag. The first tap on delete flips it to true
    // and swaps in the spinner.
    var isLoading by remember { mutableStateOf(false) }

    XeTheme() {
        Surface {
            // The second, positional argument is the cancel callback, which is left empty in the
            // preview.
            DeleteUserBottomSheetContent(
                onDeleteUserClicked = {
                                      isLoading = !isLoading
                },
                {

                },
                isLoading
            )
        }

    }

}
