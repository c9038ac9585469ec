/*
 * Renders the form for creating a saved search: a title field, a notification frequency choice,
 * notification media options and a save button. Error states come from the view model's
 * errorStates LiveData and become supporting text under the fields they concern. The selected
 * frequency is read back from the view model, but changes go out through the
 * onSelectedNotificationFrequencyChanged callback, so the caller decides how to apply them. On
 * save the view model first validates, and the save call runs only when the observed error set is
 * empty.
 */
package gr.xe.android.adactions.savedsearch.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import gr.xe.android.adactions.R
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchErrorState
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchErrorStateViewModel
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchNotificationFrequencyViewModel
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchViewModel
import gr.xe.android.adactions.savedsearch.viewmodel.SavedSearchNotificationFrequency
import gr.xe.android.adactions.savedsearch.viewmodel.messageId
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.uikit.buttons.LargeRoundedButton
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.data.verticals.BusinessVertical

@Composable
fun CreateSavedSearchScreenContent(
    modifier: Modifier = Modifier,
    viewModel: CreateSavedSearchViewModel,
    onSelectedNotificationFrequencyChanged: (SavedSearchNotificationFrequency) -> Unit,
    searchName: String?,
    searchDescription: String?,
    filters: FiltersMobileApi?,
    vertical: BusinessVertical
) {
    // Tapping any empty area of the form clears focus, which ends editing of the title field.
    val focusManager: FocusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // Until the LiveData emits, the default error states are used, so the first frame already
    // shows whatever errors that default holds.
    val errorStates by viewModel.errorStates.observeAsState(initial = CreateSavedSearchErrorStateViewModel.DEFAULT_ERROR_STATES)
    // The clickable modifier comes before padding, so taps on the side padding also clear focus.
    // The padding comes before verticalScroll, so the side margins stay fixed while the content
    // scrolls inside them.
    Column(
        modifier
            .fillMaxSize()
            .clickableNoMergeNoRipple(onClick = { focusManager.clearFocus() })
            .padding(
                start = dimensionResource(id = R.dimen.screen_content_horizontal_padding),
                top = 0.dp,
                end = dimensionResource(id = R.dimen.screen_content_horizontal_padding),
                bottom = 0.dp,
            )
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.top_bar_to_title_spacing)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // takeIf yields null unless TITLE_ERROR is in the set. With errors {TITLE_ERROR} the
            // field gets the error message, and with an empty set it gets null and shows no
            // supporting text.
            CreateSavedSearchTitleField(
                viewModel = viewModel,
                supportingText = stringResource(CreateSavedSearchErrorState.TITLE_ERROR.messageId)
                    .takeIf { errorStates.contains(CreateSavedSearchErrorState.TITLE_ERROR) }
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.title_to_radio_group_padding)))
            // The displayed choice always reflects the view model's value. Nothing changes on
            // screen until the callback leads the view model to emit a new frequency.
            CreateSavedSearchNotificationFrequencyOption(
                selectedNotificationFrequency = viewModel
                    .selectedNotificationFrequency
                    .observeAsState(initial = CreateSavedSearchNotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY)
                    .value,
                onSelectedNotificationFrequencyChanged = onSelectedNotificationFrequencyChanged
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.radio_group_to_notification_type_padding)))
            // Reads the same frequency LiveData again. Any frequency other than NO_NOTIFICATION
            // makes the media options visible.
            val isNotificationEnabled = viewModel
                .selectedNotificationFrequency
                .observeAsState(initial = CreateSavedSearchNotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY)
                .value != SavedSearchNotificationFrequency.NO_NOTIFICATION
            // Hiding the media options animates them out. Their error text is still computed from
            // errorStates whenever they are shown.
            AnimatedVisibility(visible = isNotificationEnabled) {
                CreateSavedSearchNotificationMediaOption(
                    viewModel = viewModel,
                    enabled = true,
                    errorText = stringResource(CreateSavedSearchErrorState.NOTIFICATION_MEDIA_ERROR.messageId)
                        .takeIf { errorStates.contains(CreateSavedSearchErrorState.NOTIFICATION_MEDIA_ERROR) }
                )
            }
            // Keeps a gap between the last field and the save button row, matching the row's own
            // bottom padding.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.save_button_vertical_padding)))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.save_button_vertical_padding)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            // verifySaveSearch updates the error states first, and the emptiness check below reads
            // errorStates after that call, within the same click.
            LargeRoundedButton(
                onClick = {
                    viewModel.verifySaveSearch()
                    // Save only when validation reported no errors
                    if (errorStates.isEmpty()) {
                        // The current vertical, the token read from the context's shared
                        // preferences and the possibly null filters are all passed through to the
                        // view model. This composable adds no handling of its own for a null
                        // filter set.
                        viewModel.onSaveClicked(vertical, context.getToken(), filters)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.save)
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    XeTheme {
        // The preview uses a default view model instance and null filters and texts, so it shows
        // the empty form for the property vertical.
        CreateSavedSearchScreenContent(
            Modifier,
            viewModel(),
            onSelectedNotificationFrequencyChanged = {},
            searchName = null,
            searchDescription = null,
            filters = null,
            BusinessVertical.Property
        )
    }
}
