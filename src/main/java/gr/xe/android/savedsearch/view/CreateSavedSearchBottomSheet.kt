/*
 * Lets the user create a saved search in a modal bottom sheet, with a title and a notification
 * frequency. A stateful overload holds the title and frequency being edited and derives the
 * notification destinations from them. It passes these to a stateless overload, which draws the
 * sheet and checks the title through getErrorMessage. Pressing the save button moves focus and
 * clears it, and onSave runs only when the title has no error. In the stateful path, onSave
 * reports the title, the frequency and the destinations to the caller's callbacks, in that order.
 * The previews render both overloads under JobsTheme and XeTheme.
 */
package gr.xe.android.savedsearch.view

import android.annotation.SuppressLint
import androidx.compose.foundation.focusable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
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
 * The limit is inclusive: a 100-character title passes, and a 101-character title fails in
 * getErrorMessage.
 */
internal const val MAX_TITLE_LENGTH = 100

/**
 * Stateful entry point. Edits stay in local state, so the caller's three selection callbacks fire
 * only from onSave, never on each keystroke or frequency change.
 */
@Composable
fun CreateSavedSearchBottomSheet(
    state: SheetState = rememberModalBottomSheetState(),
    isInProgress: Boolean = false,
    onDismissRequest: () -> Unit,
    onSelectedSavedSearchTitleChanged: (String) -> Unit,
    onSelectedNotificationFrequencyChanged: (NotificationFrequency) -> Unit,
    onSelectedDestinationsChanged: ((Set<NotificationDestination>?) -> Unit)? = {},
    email: String,
    title: String?,
    description: String
) {
    // remember has no key, so only the title from the first composition seeds this state and later
    // title arguments are ignored. A null title starts as "", which at once shows the
    // required-title error.
    var savedSearchTitle by remember { mutableStateOf(title ?: "") }
    // The frequency always starts at the view model's default, because this overload takes no
    // initial frequency.
    var savedSearchFrequency by remember {
        mutableStateOf(NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY)
    }
    // The destinations are recomputed whenever savedSearchFrequency changes. The email inside the
    // lambda is the value captured at first composition.
    val notificationDestinations: Set<NotificationDestination>? by
        remember {
            derivedStateOf {
                // A null set means no notifications at all. Any other frequency gives exactly one
                // Email destination, addressed to the given email.
                if (savedSearchFrequency == NotificationFrequency.NO_NOTIFICATION) {
                    null
                } else {
                    setOf(NotificationDestination.Email(to = email))
                }
            }
        }
    // The edit lambdas write back into the local state, which recomposes this function and feeds
    // the new values down again.
    CreateSavedSearchBottomSheet(
        state = state,
        isInProgress = isInProgress,
        onDismissRequest = onDismissRequest,
        title = savedSearchTitle,
        description = description,
        onSelectedTitleChanged = { title -> savedSearchTitle = title },
        onSave = {
            onSelectedSavedSearchTitleChanged(savedSearchTitle)
            onSelectedNotificationFrequencyChanged(savedSearchFrequency)
            onSelectedDestinationsChanged?.invoke(notificationDestinations)
        },
        frequency = savedSearchFrequency,
        onSelectedNotificationFrequencyChanged = { frequency -> savedSearchFrequency = frequency },
        destinations = notificationDestinations
    )
}

/**
 * Checks length before blankness. A title of 101 spaces gets the exceeded-length message, with 100
 * as the format argument, while "   " gets the required-title message. A null result means the
 * title is valid.
 */
@Composable
internal fun getErrorMessage(savedSearchTitle: String): String? {
    return when {
        savedSearchTitle.length > MAX_TITLE_LENGTH -> {
            stringResource(
                R.string.exceeded_maximum_title_characters_error_message,
                MAX_TITLE_LENGTH
            )
        }

        savedSearchTitle.isBlank() -> {
            stringResource(R.string.required_title_error_message)
        }

        else -> null
    }
}

/**
 * Stateless overload. The caller owns all values, and this overload only renders them and forwards
 * events. The lint suppression covers the unremembered derivedStateOf below.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun CreateSavedSearchBottomSheet(
    state: SheetState = rememberModalBottomSheetState(),
    isInProgress: Boolean = false,
    onDismissRequest: () -> Unit,
    title: String? = "",
    description: String,
    onSelectedTitleChanged: (String) -> Unit,
    onSave: (() -> Unit)? = {},
    frequency: NotificationFrequency = NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY,
    onSelectedNotificationFrequencyChanged: (NotificationFrequency) -> Unit,
    destinations: Set<NotificationDestination>? = null
) {
    val focusManager = LocalFocusManager.current
    // Recomputed on every recomposition from the current title, so the error text shown tracks
    // each edit.
    val errorMessage: String? = getErrorMessage(title ?: "")
    // Created fresh on each composition. It mirrors errorMessage, and the save click reads it to
    // block onSave while an error is shown.
    val shouldShowError: Boolean by derivedStateOf { errorMessage != null }
    // Attached to the focusable sheet container, so the click handler can pull focus there before
    // clearing it.
    val autofocusFocusRequester: FocusRequester = remember { FocusRequester() }
    // Passed down to the title field in SavedSearchContent, which gives the click handler a handle
    // on that field.
    val titleFocusRequester: FocusRequester = remember { FocusRequester() }
    // While isInProgress is true the primary button shows ButtonMode.InProgress; otherwise it
    // shows Active.
    ModalBottomSheet(
        modifier = Modifier
            .enableLocators()
            .focusRequester(autofocusFocusRequester)
            .focusable(),
        title = stringResource(R.string.save_search),
        description = description,
        primaryButtonParameters = ButtonParameters(
            text = stringResource(R.string.save),
            onClick = {
                // Move focus off the title field, then clear it before saving
                titleFocusRequester.requestFocus()
                autofocusFocusRequester.requestFocus()
                focusManager.clearFocus(true)
                if (!shouldShowError) onSave?.invoke()
            },
            mode = if (isInProgress) ButtonMode.InProgress else ButtonMode.Active,
            testTagId = R.string.create_saved_search_button_test_tag
        ),
        sheetState = state,
        onDismissRequest = onDismissRequest,
        testTag = R.string.create_saved_search_bottom_sheet_test_tag,
        content = {
            SavedSearchContent(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                savedSearchTitle = title ?: "",
                errorText = errorMessage,
                onSavedSearchTitleChanged = onSelectedTitleChanged,
                frequency = frequency,
                onSelectedNotificationFrequencyChanged = onSelectedNotificationFrequencyChanged,
                notificationDestinations = destinations,
                focusRequester = titleFocusRequester
            )
        }
    )
}

/**
 * Drives the stateful overload with a long title and an empty email, so the destinations hold one
 * Email entry with an empty address.
 */
@Preview(showBackground = true, name = "JobsTheme - is request in progress")
@Composable
private fun Preview() {
    JobsTheme {
        CreateSavedSearchBottomSheet(
            title = "Aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa555555",
            description = "",
            onSelectedSavedSearchTitleChanged = { },
            onSelectedNotificationFrequencyChanged = { },
            onDismissRequest = { },
            email = ""
        )
    }
}

/**
 * Stateless overload with a resource string as the title and the default frequency and
 * destinations.
 */
@Preview(showBackground = true, name = "JobsTheme")
@Composable
private fun Preview1() {
    JobsTheme {
        CreateSavedSearchBottomSheet(
            onSelectedTitleChanged = {},
            onSelectedNotificationFrequencyChanged = {},
            onDismissRequest = {},
            title = stringResource(id = R.string.create_saved_search_bottom_sheet_test_tag),
            description = ""
        )
    }
}

/**
 * With no title the default "" applies, so the required-title error shows alongside the
 * in-progress button.
 */
@Preview(showBackground = true, name = "JobsTheme")
@Composable
private fun Preview2() {
    JobsTheme {
        CreateSavedSearchBottomSheet(
            onSelectedTitleChanged = {},
            isInProgress = true,
            onSelectedNotificationFrequencyChanged = {},
            onDismissRequest = {},
            description = ""
        )
    }
}

/**
 * XeTheme counterpart of Preview1, using the same resource string as the title.
 */
@Preview(showBackground = true, name = "XeTheme")
@Composable
private fun Preview3() {
    XeTheme {
        CreateSavedSearchBottomSheet(
            title = stringResource(
                id = R.string.create_saved_search_bottom_sheet_test_tag
            ),
            description = "",
            onSelectedTitleChanged = {},
            onSelectedNotificationFrequencyChanged = {},
            onDismissRequest = {}
        )
    }
}

/**
 * The title is left at its default "", so the blank-title error shows under XeTheme.
 */
@Preview(showBackground = true, name = "XeTheme")
@Composable
private fun Preview4() {
    XeTheme {
        CreateSavedSearchBottomSheet(
            onSelectedTitleChanged = {},
            onSelectedNotificationFrequencyChanged = {},
            onDismissRequest = {},
            description = ""
        )
    }
}

/**
 * XeTheme counterpart of Preview2: the button is in progress and the title is empty.
 */
@Preview(showBackground = true, name = "XeTheme - is request in progress")
@Composable
private fun Preview5() {
    XeTheme {
        CreateSavedSearchBottomSheet(
            onSelectedTitleChanged = {},
            isInProgress = true,
            onSelectedNotificationFrequencyChanged = {},
            onDismissRequest = {},
            description = ""
        )
    }
}
