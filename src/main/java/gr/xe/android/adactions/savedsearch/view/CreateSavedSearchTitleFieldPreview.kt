/*
 * Previews the saved search title field in four variants: without and with supporting text, each
 * shown bare and inside a Material Surface, with every view model built from an empty
 * SavedStateHandle.
 */
package gr.xe.android.adactions.savedsearch.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchViewModel

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun CreateSavedSearchTitleFieldPreview1() {
    CreateSavedSearchTitleField(
        viewModel = CreateSavedSearchViewModel(savedState = SavedStateHandle()),
    )
}

@Preview
@Composable
private fun CreateSavedSearchTitleFieldPreview2() {
    // Surface supplies the theme's background and content colour, so this shows the same field on
    // a themed container instead of bare.
    Surface {
        CreateSavedSearchTitleFieldPreview1()
    }
}

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun CreateSavedSearchTitleFieldPreview3() {
    // Non-null supporting text forces the inline error state so its layout can be checked without
    // real state.
    CreateSavedSearchTitleField(
        viewModel = CreateSavedSearchViewModel(savedState = SavedStateHandle()),
        supportingText = "Email has already been taken",
    )
}

@Preview
@Composable
private fun CreateSavedSearchTitleFieldPreview4() {
    Surface {
        CreateSavedSearchTitleFieldPreview3()
    }
}
