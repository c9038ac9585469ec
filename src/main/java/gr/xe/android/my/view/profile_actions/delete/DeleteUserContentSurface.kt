package gr.xe.android.my.view.profile_actions.delete

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Expose [DeleteUserContentSample] into a [Surface] for previews.
 */
@Preview
@Composable
internal fun DeleteUserContentSurface() {
    // The surface gives the content its theme background in previews.
    Surface {
        DeleteUserContentSample()
    }
}
