package gr.xe.android.my.view.profile_actions.delete

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview sample of [DeleteUserContent] with a no-op callback.
 */
@Preview
@Composable
internal fun DeleteUserContentSample() {
    // An empty callback lets the preview render with no deletion logic.
    DeleteUserContent(
        onDeleteClicked = {},
    )
}
