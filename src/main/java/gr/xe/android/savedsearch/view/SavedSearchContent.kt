/*
 * Renders the form for naming a saved search and choosing how often to be notified, plus previews
 * of it in two themes. SavedSearchContent holds no state of its own: the caller supplies the
 * title, frequency and destinations and receives every edit through the two callbacks, so the form
 * only changes when the caller passes new values back. The title field works out its own inline
 * error. The radio group offers every NotificationFrequency entry, labelled through getTextId, and
 * the destinations section appears only when a non-empty set is given.
 */
package gr.xe.android.savedsearch.view

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.savedsearch.R
import gr.xe.android.savedsearch.viewmodel.NotificationFrequencyViewModel
import gr.xe.android.uikitv2.radiobuttons.RadioGroupWithLabel
import gr.xe.android.uikitv2.textfields.TextInputField
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency.DAILY
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency.NO_NOTIFICATION
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency.WEEKLY

/**
 * Previews a single email destination with NO_NOTIFICATION selected, so the destinations section
 * is visible.
 */
@Preview(name = "Property theme - Saved Searches Content", showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        Surface(
            modifier = Modifier.padding(10.dp)
        ) {
            SavedSearchContent(
                savedSearchTitle = "",
                onSavedSearchTitleChanged = {},
                frequency = NO_NOTIFICATION,
                onSelectedNotificationFrequencyChanged = {},
                notificationDestinations = setOf(NotificationDestination.Email("user@mail.example")),
            )
        }
    }
}

/**
 * Passing null destinations shows the form with the destinations section hidden.
 */
@Preview(name = "Property theme - Saved Searches without notification destinations", showBackground = true)
@Composable
private fun Preview2() {
    XeTheme {
        Surface(
            modifier = Modifier.padding(10.dp)
        ) {
            SavedSearchContent(
                savedSearchTitle = "",
                onSavedSearchTitleChanged = {},
                frequency = DAILY,
                onSelectedNotificationFrequencyChanged = {},
                notificationDestinations = null,
            )
        }
    }
}

@Preview(name = "Jobs theme - Saved Searches Content", showBackground = true)
@Composable
private fun Preview3() {
    JobsTheme {
        Surface(
            modifier = Modifier.padding(10.dp)
        ) {
            SavedSearchContent(
                savedSearchTitle = "",
                onSavedSearchTitleChanged = {},
                frequency = NO_NOTIFICATION,
                onSelectedNotificationFrequencyChanged = {},
                notificationDestinations = setOf(NotificationDestination.Email("user@mail.example")),
            )
        }
    }
}

/**
 * This mirrors Preview2 under JobsTheme, so both themes are checked in the hidden-destinations
 * state.
 */
@Preview(name = "Jobs theme - Saved Searches Content without notification destinations", showBackground = true)
@Composable
private fun Preview4() {
    JobsTheme {
        Surface(
            modifier = Modifier.padding(10.dp)
        ) {
            SavedSearchContent(
                savedSearchTitle = "",
                onSavedSearchTitleChanged = {},
                frequency = DAILY,
                onSelectedNotificationFrequencyChanged = {},
                notificationDestinations = null,
            )
        }
    }
}

/**
 * Callers that need to move focus to the title field should pass their own FocusRequester, because
 * the field is bound to whichever requester it receives.
 */
@Composable
fun SavedSearchContent(
    modifier: Modifier = Modifier,
    savedSearchTitle: String,
    errorText: String? = null,
    onSavedSearchTitleChanged: (String) -> Unit,
    frequency: NotificationFrequency = NotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY,
    onSelectedNotificationFrequencyChanged: (NotificationFrequency) -> Unit,
    notificationDestinations: Set<NotificationDestination>? = null,
    focusRequester: FocusRequester = FocusRequester()
) {
    // The error check is rebuilt only when the title changes and takes a focus flag. For example,
    // an empty title is not flagged while the field is focused but is flagged once focus is gone,
    // and a title one character over MAX_TITLE_LENGTH is flagged whether or not the field has
    // focus.
    Column(modifier = modifier.fillMaxWidth()) {

        // The title is invalid when empty without focus or longer than 100 characters
        val inlineError = remember(savedSearchTitle) {
            { hasFocus: Boolean ->
                (savedSearchTitle.isEmpty() && !hasFocus) || savedSearchTitle.length > MAX_TITLE_LENGTH
            }
        }

        // A null errorText becomes an empty message, while showError alone decides whether the
        // field is marked as invalid.
        TextInputField(
            label = stringResource(R.string.save_search_title),
            placeholder = stringResource(id = R.string.create_saved_search_info_tooltip_text),
            enabled = true,
            inputText = savedSearchTitle,
            showError = inlineError,
            errorMessage = errorText ?: "",
            requester = focusRequester,
            onTextChanged = onSavedSearchTitleChanged
        )

        Spacer(Modifier.height(MaterialTheme.spacings.medium))

        // Options follow the declaration order of NotificationFrequency.entries, so adding an
        // entry adds a radio button and requires a matching branch in getTextId.
        RadioGroupWithLabel(
            label = stringResource(id = R.string.notification_frequency),
            radioButtons = NotificationFrequency.entries.toTypedArray(),
            selected = frequency,
            text = { optionText ->
                stringResource(id = optionText.getTextId())
            },
            onRadioButtonSelected = onSelectedNotificationFrequencyChanged
        )

        // Both a null set and an empty set hide the section, and the change between shown and
        // hidden is animated.
        AnimatedVisibility(
            modifier = Modifier.padding(top = MaterialTheme.spacings.small),
            visible = !notificationDestinations.isNullOrEmpty()
        ) {
            // The empty-set fallback is needed because the content can keep composing during the
            // exit animation after the destinations have become null.
            NotificationDestinationsSection(notificationDestinations ?: emptySet())
        }
    }
}

/**
 * The when is exhaustive over the enum, so a new NotificationFrequency entry will not compile
 * until it is given a string resource here.
 */
@StringRes
fun NotificationFrequency.getTextId() = when (this) {
    NO_NOTIFICATION -> R.string.no_notification_text_id
    DAILY -> R.string.daily_text_id
    WEEKLY -> R.string.weekly_text_id
}
