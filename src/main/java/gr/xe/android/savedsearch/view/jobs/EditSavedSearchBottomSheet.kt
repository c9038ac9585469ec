/*
 * Holds the edited title and notification frequency of a saved search in remembered state and
 * derives its email destinations from them. A stateful overload passes these values and their
 * change callbacks to a stateless overload that draws the modal sheet. The stateless overload
 * checks the title through getErrorMessage and shows any error in SavedSearchContent. On Save or
 * Delete it moves focus and then clears it before calling the caller's callback, and Save is
 * passed on only when the title has no error. Previews render the stateless overload in two
 * themes, both idle and with both buttons busy.
 */
package gr.xe.android.savedsearch.view.jobs

import android.annotation.SuppressLint
import androidx.compose.foundation.focusable
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.savedsearch.R
import gr.xe.android.savedsearch.view.SavedSearchContent
import gr.xe.android.savedsearch.view.getErrorMessage
import gr.xe.android.savedsearch.viewmodel.NotificationFrequencyViewModel
import gr.xe.android.uikitv2.bottomsheets.ModalBottomSheet
import gr.xe.android.uikitv2.buttons.ButtonMode
import gr.xe.android.uikitv2.buttons.ButtonParameters
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

/**
 * Stateful entry point that owns the title and frequency edits. Its update callback receives the
 * current title, the derived destinations (null when notifications are off) and the frequency.
 */
@Composable
fun EditSavedSearchBottomSheet(
    state: SheetState = rememberModalBottomSheetState(),
    isUpdating: Boolean = false,
    isDeleting: Boolean = false,
    onDismissRequest: () -> Unit,
    selectedTitle: String,
    frequency: NotificationFrequency?,
    email: String,
    onUpdateSavedSearchButtonClicked: (
        String,
        Set<NotificationDestination>?,
        NotificationFrequency
    ) -> Unit,
    onDeleteSavedSearchButtonClicked: () -> Unit,
) {
    // remember has no key, so selectedTitle is read only on first composition; later changes to
    // the parameter do not reset what the user typed.
    var title by remember { mutableStateOf(selectedTitle) }
    // A null frequency falls back to the view model's default, and like the title it is read only
    // once.
    var selectedNotificationFrequency by remember {
        mutableStateOf(
            frequency
                ?: NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY
        )
    }

    // Because the lambda reads selectedNotificationFrequency state, it is recomputed when the
    // frequency changes; the email it uses is the one captured when it was first remembered.
    val selectedNotificationDestinationsDerived: State<Set<NotificationDestination.Email>?> =
        remember {
            derivedStateOf {
                // NO_NOTIFICATION yields null. Any other frequency yields a set holding one Email
                // destination with the given email.
                when (selectedNotificationFrequency) {
                    NotificationFrequency.NO_NOTIFICATION -> null
                    else -> setOf(NotificationDestination.Email(email))
                }
            }
        }

    // The update lambda reads the state when clicked, not when composed, so it always sends the
    // latest title, destinations and frequency.
    EditSavedSearchBottomSheet(
        state = state,
        isUpdating = isUpdating,
        isDeleting = isDeleting,
        onDismissRequest = onDismissRequest,
        savedSearchTitle = title,
        onSelectedTitleChanged = {
            title = it
        },
        onUpdateSavedSearchButtonClicked = {
            onUpdateSavedSearchButtonClicked(
                title,
                selectedNotificationDestinationsDerived.value,
                selectedNotificationFrequency
            )
        },
        onDeleteSavedSearchButtonClicked = onDeleteSavedSearchButtonClicked,
        frequency = selectedNotificationFrequency,
        onSelectedNotificationFrequencyChanged = { frequency ->
            selectedNotificationFrequency = frequency
        },
        notificationDestinations = selectedNotificationDestinationsDerived.value
    )
}

/**
 * Stateless overload. The caller owns all values, and this function only reports changes and
 * clicks through its callbacks.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun EditSavedSearchBottomSheet(
    state: SheetState = rememberModalBottomSheetState(),
    isUpdating: Boolean = false,
    isDeleting: Boolean = false,
    onDismissRequest: () -> Unit,
    savedSearchTitle: String,
    onSelectedTitleChanged: (String) -> Unit,
    onUpdateSavedSearchButtonClicked: () -> Unit = {},
    onDeleteSavedSearchButtonClicked: () -> Unit = {},
    frequency: NotificationFrequency = NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY,
    onSelectedNotificationFrequencyChanged: (NotificationFrequency) -> Unit,
    notificationDestinations: Set<NotificationDestination>? = null,
) {
    val focusManager = LocalFocusManager.current
    // Recomputed from the title on every recomposition. A null result means the title is valid.
    val errorMessage = getErrorMessage(savedSearchTitle)
    // True exactly when errorMessage is non-null, and used to block the Save callback.
    val titleHasError by derivedStateOf { errorMessage != null }
    // Attached to the sheet itself, which the focusable modifier lets take focus.
    val focusRequesterBottomSheet = remember { FocusRequester() }
    // Passed to SavedSearchContent for the title text field.
    val focusRequesterTextField = remember { FocusRequester() }
    // Each button first requests focus on the text field, then on the sheet, then force-clears
    // focus, and only after that calls its callback. Save is skipped while the title has an error,
    // while Delete always calls through. isUpdating shows Save as in progress, and isDeleting
    // makes Delete inactive.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier
            .enableLocators()
            .focusRequester(focusRequesterBottomSheet)
            .focusable(),
        title = stringResource(id = R.string.edit_saved_search),
        sheetState = state,
        primaryButtonParameters = ButtonParameters(
            text = stringResource(id = R.string.save),
            onClick = {
                focusRequesterTextField.requestFocus()
                focusRequesterBottomSheet.requestFocus()
                focusManager.clearFocus(force = true)
                if (!titleHasError) onUpdateSavedSearchButtonClicked()
            },
            mode = if (isUpdating) ButtonMode.InProgress else ButtonMode.Active,
            testTagId = R.string.edit_saved_search_button_test_tag
        ),
        secondaryButtonParameters = ButtonParameters(
            text = stringResource(id = R.string.delete),
            onClick = {
                focusRequesterTextField.requestFocus()
                focusRequesterBottomSheet.requestFocus()
                focusManager.clearFocus(force = true)
                onDeleteSavedSearchButtonClicked()
            },
            mode = if (isDeleting) ButtonMode.Inactive else ButtonMode.Active,
            testTagId = R.string.delete_saved_search_button_test_tag
        ),
        testTag = R.string.edit_saved_search_bottom_sheet_test_tag
    ) {
        // Receives the same error text that gates Save, so the message shown and the blocked click
        // come from one value.
        SavedSearchContent(
            savedSearchTitle = savedSearchTitle,
            errorText = errorMessage,
            onSavedSearchTitleChanged = onSelectedTitleChanged,
            frequency = frequency,
            onSelectedNotificationFrequencyChanged = onSelectedNotificationFrequencyChanged,
            notificationDestinations = notificationDestinations,
            focusRequester = focusRequesterTextField
        )
    }
}

/**
 * Jobs theme with idle buttons, using default callbacks and no destinations.
 */
@Preview(name = "JobsTheme", showBackground = true)
@Composable
private fun Preview1() {
    JobsTheme {
        EditSavedSearchBottomSheet(
            savedSearchTitle = "Software Engineer",
            onDismissRequest = {},
            onSelectedTitleChanged = {},
            onSelectedNotificationFrequencyChanged = {}
        )
    }
}

/**
 * Jobs theme with isUpdating and isDeleting set, showing Save in progress and Delete inactive.
 */
@Preview(name = "JobsTheme", showBackground = true)
@Composable
private fun Preview2() {
    JobsTheme {
        EditSavedSearchBottomSheet(
            savedSearchTitle = "Software Engineer",
            onDismissRequest = {},
            onSelectedTitleChanged = {},
            onSelectedNotificationFrequencyChanged = {},
            isUpdating = true,
            isDeleting = true
        )
    }
}

/**
 * Property theme with idle buttons.
 */
@Preview(name = "PropertyTheme", showBackground = true)
@Composable
private fun Preview3() {
    XeTheme {
        EditSavedSearchBottomSheet(
            savedSearchTitle = "Apartment",
            onDismissRequest = {},
            onSelectedTitleChanged = {},
            onSelectedNotificationFrequencyChanged = {}
        )
    }
}

/**
 * Property theme with both busy flags set.
 */
@Preview(name = "PropertyTheme", showBackground = true)
@Composable
private fun Preview4() {
    XeTheme {
        EditSavedSearchBottomSheet(
            savedSearchTitle = "Apartment",
            onDismissRequest = {},
            onSelectedTitleChanged = {},
            onSelectedNotificationFrequencyChanged = {},
            isUpdating = true,
            isDeleting = true
        )
    }
}
