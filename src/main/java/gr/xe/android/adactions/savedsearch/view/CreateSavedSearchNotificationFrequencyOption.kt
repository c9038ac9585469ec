/*
 * Shows a labelled radio-button picker for how often a saved search sends notifications, offering
 * every SavedSearchNotificationFrequency value. The selection is hoisted: the caller passes in the
 * current value and gets taps back through the callback, so the picker keeps no state of its own.
 * The shown choice changes only when the caller supplies a new value. A preview renders the picker
 * inside the app theme.
 */
package gr.xe.android.adactions.savedsearch.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.adactions.R
import gr.xe.android.adactions.savedsearch.viewmodel.SavedSearchNotificationFrequency
import gr.xe.android.adactions.savedsearch.viewmodel.textId
import gr.xe.android.uikit.selectioncontrols.RadioGroup
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.view.LabelWithDivider

@Composable
fun CreateSavedSearchNotificationFrequencyOption(
    modifier: Modifier = Modifier,
    selectedNotificationFrequency: SavedSearchNotificationFrequency,
    onSelectedNotificationFrequencyChanged: (SavedSearchNotificationFrequency) -> Unit,
) {
    // The caller's modifier is kept and the test tag is appended to it. The tag text comes from a
    // string resource, so UI tests find the group by that same resource.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.testTag(
            stringResource(R.string.create_saved_search_notification_frequency_radio_group_test_tag)
        )
    ) {
        LabelWithDivider(
            label = stringResource(R.string.notification_frequency),
        )
        // Puts a fixed gap, taken from a dimension resource, between the label's divider and the
        // first radio button.
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = R.dimen.label_with_divider_to_radio_button_padding)
            )
        )
        // Options come from values(), so buttons follow the enum's declaration order. A new enum
        // constant appears here automatically, but it needs a textId that resolves to a string
        // resource.
        RadioGroup(
            radioButtons = SavedSearchNotificationFrequency.values(),
            selected = selectedNotificationFrequency,
            onRadioButtonSelected = onSelectedNotificationFrequencyChanged,
            label = { it: SavedSearchNotificationFrequency -> stringResource(it.textId) }
        )
    }
}

/**
 * Renders the picker with INSTANT preselected and a no-op callback, so taps in the preview
 * do not change the selection.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        // IntrinsicSize.Max makes the preview column as tall as its content's maximum intrinsic
        // height.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.screen_content_horizontal_padding))
                .height(IntrinsicSize.Max)
        ) {
            CreateSavedSearchNotificationFrequencyOption(
                selectedNotificationFrequency = SavedSearchNotificationFrequency.INSTANT,
                onSelectedNotificationFrequencyChanged = {},
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
