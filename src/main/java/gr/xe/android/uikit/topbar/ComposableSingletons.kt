/*
 * Holds fixed composable lambdas as static fields, grouped by top bar component, so each lambda is
 * built once and reused. Some lambdas draw a sample top bar or action with fixed arguments.
 */
package gr.xe.android.uikit.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import gr.xe.android.uikit.R

internal object ComposableSingletonsTopBar {

    internal object TopBarWithContentKt {
        /**
         * Empty slot content, so nothing is added to the row.
         */
        @JvmField
        val topBarLeadingContent: @Composable RowScope.() -> Unit = {
        }
        @JvmField
        val topBarTrailingContent: @Composable RowScope.() -> Unit = {
        }
    }

    internal object TopBarWithTitleKt {
        /**
         * The back click does nothing and the title text is fixed.
         */
        @JvmField
        val topBarWithTitle: @Composable () -> Unit = {
            TopBarWithTitle(
                onClickBack = {},
                title = "Test Title",
            )
        }
    }

    internal object TopBarActionKt {
        @JvmField
        val topBarActionIcon: @Composable () -> Unit = {
            TopBarAction(
                icon = R.drawable.ic_icon_favourite,
            )
        }
        /**
         * Draws the same favourite icon as topBarActionIcon, placed inside a Material Surface.
         */
        @JvmField
        val topBarActionSurface: @Composable () -> Unit = {
            Surface {
                topBarActionIcon()
            }
        }
    }
}
