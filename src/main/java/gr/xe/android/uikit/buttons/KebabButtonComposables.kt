/*
 * Stores two composable lambdas: the first draws KebabButton alone, and the second renders the
 * first inside a Surface.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object KebabButtonComposables {

    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable { KebabButton() }

    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda-2`: @Composable () -> Unit =
        @Composable {
            // Passes the stored lambda-1 itself as the content, so both variants share one
            // definition.
            Surface(content = `lambda-1`)
        }
}
