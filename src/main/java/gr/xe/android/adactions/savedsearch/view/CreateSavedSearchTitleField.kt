/*
 * Renders the saved-search title input and keeps it in two-way sync with the view model. The shown
 * text comes from selectedTitle and each edit goes back through onSelectedTitleChanged, so the
 * field holds no text of its own. The two previews show the default field and its error state.
 */
package gr.xe.android.adactions.savedsearch.view

import androidx.lifecycle.SavedStateHandle
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.adactions.R
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchTitleViewModel
import gr.xe.android.uikit.textfields.TextInputWithLabel
import gr.xe.android.uikit.theme.XeTheme

@Composable
fun CreateSavedSearchTitleField(
    modifier: Modifier = Modifier,
    viewModel: CreateSavedSearchTitleViewModel,
    hintHidden: Boolean = false,
    supportingText: String? = null,
) {
    // With no initial value, observeAsState yields null until the LiveData emits; orEmpty below
    // turns that into an empty field.
    val title = viewModel.selectedTitle.observeAsState()
    // A non-null supportingText only switches on error styling, and hintHidden replaces the hint
    // label with an empty string.
    TextInputWithLabel(
        modifier = modifier
            .testTag(stringResource(R.string.create_saved_search_title_field_test_tag)),
        inputText = title.value.orEmpty(),
        onInputTextChanged = { viewModel.onSelectedTitleChanged(it) },
        title = stringResource(R.string.save_search_title),
        label = if (hintHidden) "" else stringResource(id = R.string.save_search_title_hint),
        isError = supportingText != null,
        labelSpacing = dimensionResource(R.dimen.text_to_field_bottom_padding),
    )
}

@Composable
@Preview
private fun Preview1() {
    XeTheme {
        // CreateSavedSearchViewModel is passed where the title view model is expected, so it must
        // be a subtype of it.
        CreateSavedSearchTitleField(viewModel = CreateSavedSearchViewModel(SavedStateHandle()))
    }
}

@Composable
@Preview
private fun Preview2() {
    XeTheme {
        CreateSavedSearchTitleField(
            viewModel = CreateSavedSearchViewModel(SavedStateHandle()),
            supportingText = "Email has already been taken"
        )
    }
}
