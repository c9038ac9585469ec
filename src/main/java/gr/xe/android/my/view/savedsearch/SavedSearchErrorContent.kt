/*
 * Shows a saved-search screen in its failed state. The shared SavedSearchContent frame handles
 * back navigation, and its body is ErrorResultsContent, which receives the error and the retry
 * callback.
 */
package gr.xe.android.my.view.savedsearch

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.errors.ErrorResultsContent
import gr.xe.android.uikit.theme.XeTheme
import java.net.UnknownHostException

@Composable
fun SavedSearchErrorContent(
    error: Throwable,
    onClickBack: () -> Unit,
    retrySavedSearch: () -> Unit
) {
    SavedSearchContent(
        content = {
            ErrorResultsContent(
                error = error,
                action = retrySavedSearch
            )
        },
        onClickBack = onClickBack
    )
}

/**
 * The preview passes an UnknownHostException and no-op callbacks, so the error layout renders
 * without a real request.
 */
@Preview(name = "saved search error content")
@Composable
private fun SavedSearchErrorContentPreview(
    error: Throwable = UnknownHostException(),
    onClickBack: () -> Unit = {},
    retrySavedSearch: () -> Unit = {}
) {
    XeTheme {
        SavedSearchErrorContent(
            error = error,
            onClickBack = onClickBack,
            retrySavedSearch = retrySavedSearch
        )
    }
}
