/*
 * Shows a scrollable error screen for a Throwable, choosing what to render by the exception's
 * type, with a preview that feeds it an UnknownHostException. Only IOException and its subclasses
 * get content, which is the no-connection view wired to the caller's action.
 */
package gr.xe.android.uikit.errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import java.io.IOException
import java.net.UnknownHostException

@Preview(
    showBackground = true,
    name = "Error response content with UnknownHostException or IOException"
)
@Composable
fun ErrorResponseContentPreview() = XeTheme {
    // UnknownHostException takes the IOException branch, so the preview shows the no-connection
    // content.
    val error = UnknownHostException()
    Surface(Modifier.wrapContentHeight()) {
        ErrorResultsContent(error) {}
    }
}

@Composable
fun ErrorResultsContent(error: Throwable, action: () -> Unit) {
    // Remembered so the scroll position survives recomposition.
    val state = rememberScrollState()
    // The locator tag comes from a string resource so tests can find this screen.
    val modifier = Modifier
        .fillMaxSize()
        .verticalScroll(state)
        .locatorTag(stringResource(id = R.string.error_response_content_test_tag))

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without an else branch, any other Throwable leaves the column empty.
        when (error) {
            is UnknownHostException,
            is IOException -> NoInternetConnectionContent(action)
        }
    }
}
