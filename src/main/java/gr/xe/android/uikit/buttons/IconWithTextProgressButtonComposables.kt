package gr.xe.android.uikit.buttons

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import gr.xe.android.uikit.R

/**
 * Idle and in-progress (disabled) variants of the same close icon and cancel text button, each also wrapped
 * in a Surface.
 */
internal object IconWithTextProgressButtonComposables {

    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
            IconWithTextProgressButton(
                icon = R.drawable.ic_close,
                text = R.string.cancel,
                inProgress = false,
                onClick = {},
            )
        }

    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda-2`: @Composable () -> Unit =
        @Composable {
            Surface(content = `lambda-1`)
        }

    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda-3`: @Composable () -> Unit =
        @Composable {
            // Matches lambda-1 except that it is in progress, so disabled; onClick is a no-op in both.
            IconWithTextProgressButton(
                icon = R.drawable.ic_close,
                text = R.string.cancel,
                inProgress = true,
                onClick = {},
            )
        }

    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda-4`: @Composable () -> Unit =
        @Composable {
            // Reuses the lambda-3 instance as the Surface content.
            Surface(content = `lambda-3`)
        }
}
