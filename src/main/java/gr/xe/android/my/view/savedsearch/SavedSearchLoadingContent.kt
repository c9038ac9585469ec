/*
 * Shows the saved-search screen while loading by reusing the SavedSearchContent frame with only
 * back navigation wired.
 */
package gr.xe.android.my.view.savedsearch

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.theme.XeTheme

@Composable
fun SavedSearchLoadingContent(onClickBack: () -> Unit) {
    // The content lambda is empty, so only what SavedSearchContent itself draws appears.
    SavedSearchContent(
        content = {
        },
        onClickBack = onClickBack
    )
}

@Preview(name = "temporary content")
@Composable
fun SavedSearchLoadingContentPreview() {
    XeTheme {
        SavedSearchLoadingContent(onClickBack = {})
    }
}
