package gr.xe.android.my.view.profile_actions.delete

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview sample of [DeleteUserScaffoldContent] with a no-op callback and default values.
 */
@Preview
@Composable
internal fun DeleteUserScaffoldSample() {
    // Only the callback is passed, so every other parameter keeps its default.
    DeleteUserScaffoldContent(
        onDeleteUserClicked = {},
    )
}
