package gr.xe.android.property.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.login.sharedpreferences.isUserPremium
import gr.xe.android.mobileapi_android.notes.NotesViewModel
import gr.xe.android.property.R
import gr.xe.android.uikit.textfields.TextInput
import gr.xe.android.uikit.theme.disclaimerText
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.modifier.clickableIf
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Composable function to display and manage ad details notes.
 *
 * @param modifier The modifier to be applied to the composable.
 * @param viewModel The ViewModel for handling notes-related operations.
 * @param adId The unique identifier of the ad.
 * @param onClick Callback for handling click events.
 */
@Composable
fun PropertyAdDetailsNotes(
    modifier: Modifier = Modifier,
    viewModel: NotesViewModel,
    adId: String,
    onClick: () -> Unit = {},
) {
    // Retrieve the current context
    val context = LocalContext.current

    // Whether the user has a premium account or not
    val userPremium = context.isUserPremium()

    // Observe the ad notes from the ViewModel
    val adNotes by viewModel.adNotes.observeAsState()
    // remember captures adNotes only on first composition, which is often still null before the
    // LiveData emits; the fallback to adNotes below covers that gap.
    var savedNotes by remember { mutableStateOf(adNotes) }
    var isFocused by remember { mutableStateOf(false) }
    // Guards against saving when the field reports unfocused before the user has ever entered it.
    var hasBeenFocused by remember { mutableStateOf(false) }
    // Local edits win over the observed value: once savedNotes holds a string, later adNotes
    // emissions no longer replace the text on screen. Both null gives an empty field, never null.
    val textInputValue = savedNotes ?: adNotes ?: ""

    // Constructing the main UI structure for ad details notes
    Column(
        modifier =
            modifier
                .locatorTag(stringResource(id = R.string.property_details_notes_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Display a label for the ad details notes section
        LabelWithDivider(label = stringResource(id = R.string.property_details_notes_label_with_title))

        // Add space between the label and the input field
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.property_ad_details_notes_space_between_label_and_input_field)))

        // Use the TextInput composable from gr.xe.android.uikit.textfields
        TextInput(
            modifier = modifier.clickableIf(userPremium.not(), onClick = onClick),
            inputText = textInputValue,
            height = dimensionResource(id = R.dimen.property_ad_details_notes_text_input_height),
            verticalAlignment = Alignment.Top,
            onInputTextChanged = { newValue ->
                savedNotes = newValue
                // Debounced save while typing (3000 ms)
                viewModel.onAdNotesEdited(
                    context.getToken(),
                    adId,
                    newValue,
                    3000L,
                )
            },
            onFocusChanged = { focused ->
                isFocused = focused
                if (!focused && hasBeenFocused) {
                    // Save once the input loses focus
                    viewModel.onAdNotesEdited(context.getToken(), adId, textInputValue)
                } else {
                    // Any event that is not a blur after a prior focus lands here, so the first
                    // focus-loss before any focus never triggers a save.
                    hasBeenFocused = true
                }
            },
            enabled = userPremium,
        )
        // Display a confidential text info label with the specified style
        Text(
            modifier =
                Modifier
                    .locatorTag(stringResource(id = R.string.property_details_notes_confidential_text_info_test_tag))
                    .padding(
                        top = dimensionResource(id = R.dimen.property_ad_details_notes_confidential_text_top_padding),
                    ),
            text = stringResource(id = R.string.property_details_notes_confidential_text_info),
            style = MaterialTheme.typography.disclaimerText,
        )
        // Display a threshold message with the specified style if the text input is focused
        if (isFocused) {
            // The counter uses textInputValue, so it shows the length of the local edit rather
            // than the last saved notes.
            Text(
                modifier =
                    Modifier
                        .locatorTag(stringResource(id = R.string.property_details_notes_confidential_text_test_tag))
                        .padding(
                            top = dimensionResource(id = R.dimen.property_ad_details_notes_threshold_text_top_padding),
                        ),
                text =
                    context.getString(
                        R.string.property_details_notes_threshold,
                        textInputValue.length,
                    ),
                style = MaterialTheme.typography.disclaimerText,
            )
        }
    }
}

/**
 * The preview renders only the theme, because the composable needs a NotesViewModel and an ad id.
 */
@Preview(showBackground = true)
@Composable
private fun PropertyAdDetailsNotesPreview() {
    PropertyTheme {
    }
}
