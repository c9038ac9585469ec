package gr.xe.android.my.view.profile_actions.delete

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Expose [DeleteUserScaffoldSample] into a [Surface] for previews.
 */
@Preview
@Composable
internal fun DeleteUserScaffoldSurface() {
    // Wraps the sample so the preview draws on a themed background.
    Surface {
        DeleteUserScaffoldSample()
    }
}
