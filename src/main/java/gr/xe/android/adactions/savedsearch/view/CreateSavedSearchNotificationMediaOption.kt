/*
 * Draws the notification-medium checkbox group used when creating a saved search. The view-model
 * overload turns the view model's available and selected LiveData sets into Compose state and
 * forwards them to the stateless overload. That overload draws one checkbox per available medium
 * and sends each toggle back through the callback. A divider label heads the group, spacers sit
 * between rows, and an error caption appears below only while the group is enabled.
 */
package gr.xe.android.adactions.savedsearch.view

import androidx.lifecycle.SavedStateHandle
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.adactions.R
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchNotificationMediaViewModel
import gr.xe.android.adactions.savedsearch.viewmodel.SavedSearchNotificationMedium
import gr.xe.android.adactions.savedsearch.viewmodel.textId
import gr.xe.android.uikit.R as UikitR
import gr.xe.android.uikit.selectioncontrols.CheckboxWithLabel
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.redError
import gr.xe.android.uikit.view.LabelWithDivider

@Composable
fun CreateSavedSearchNotificationMediaOption(
    modifier: Modifier = Modifier,
    viewModel: CreateSavedSearchNotificationMediaViewModel,
    enabled: Boolean = false,
    errorText: String? = null
) {
    // Both sets start as empty sets, so the first frame shows no checkboxes until the LiveData
    // emits, and any later emission recomposes the group.
    CreateSavedSearchNotificationMediaOption(
        modifier = modifier,
        availableNotificationMedia = viewModel.availableNotificationMedia.observeAsState(
            initial = emptySet()
        ).value,
        selectedNotificationMedia = viewModel.selectedNotificationMedia.observeAsState(
            initial = emptySet()
        ).value,
        onNotificationMediumChanged = viewModel::onNotificationMediumChanged,
        enabled = enabled,
        errorText = errorText
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        // The preview builds a CreateSavedSearchViewModel from an empty SavedStateHandle and
        // passes it as the media view model.
        CreateSavedSearchNotificationMediaOption(
            viewModel = CreateSavedSearchViewModel(SavedStateHandle())
        )
    }
}

@Composable
fun CreateSavedSearchNotificationMediaOption(
    modifier: Modifier = Modifier,
    availableNotificationMedia: Set<SavedSearchNotificationMedium>,
    selectedNotificationMedia: Set<SavedSearchNotificationMedium>,
    onNotificationMediumChanged: (SavedSearchNotificationMedium, Boolean) -> Unit,
    enabled: Boolean = false,
    errorText: String? = null
) {
    // The test tag is read from a string resource, so UI tests must find the group through the
    // same resource.
    Column(
        modifier = modifier
            .testTag(stringResource(R.string.create_saved_search_notification_media_checkboxes_test_tag))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabelWithDivider(label = stringResource(R.string.notification_type))

        Spacer(
            modifier = Modifier.height(dimensionResource(
                id = R.dimen.label_with_divider_to_radio_button_padding
            ))
        )

        // A single available medium is always checked and reported as selected.
        val onlyOneNotificationMedium = availableNotificationMedia.count() == 1

        // Rows follow the set's iteration order, and a medium that is not in
        // availableNotificationMedia is never drawn even if it is selected.
        availableNotificationMedia.forEach { notificationMedium ->
            CheckboxWithLabel(
                modifier = Modifier.fillMaxWidth(),
                checked = onlyOneNotificationMedium ||
                        selectedNotificationMedia.contains(notificationMedium),
                label = stringResource(id = notificationMedium.textId),
                enabled = enabled,
                onCheckedChange = { onNotificationMediumChanged(notificationMedium, it) }
            )
            if (onlyOneNotificationMedium) {
                // This call runs during composition, not on a click, so it repeats on every
                // recomposition of this block and the callback must accept repeated true calls for
                // the same medium.
                onNotificationMediumChanged(notificationMedium, true)
            }
            // Because the check compares against the last element by equality, spacers appear only
            // between rows: three media give two spacers and one medium gives none.
            if (notificationMedium != availableNotificationMedia.last()) {
                Spacer(
                    modifier = Modifier.height(dimensionResource(id = UikitR.dimen.checkbox_row_space_between))
                )
            }
        }

        // A disabled group hides the error even when errorText is set, and a null errorText hides
        // it while enabled.
        if (enabled && errorText != null) {
            Text(
                text = errorText,
                modifier = Modifier.padding(top = 4.dp),
                color = redError,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
