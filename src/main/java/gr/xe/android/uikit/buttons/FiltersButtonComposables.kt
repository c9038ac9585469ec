/*
 * Holds one stored composable lambda that renders FiltersButton with no arguments.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.runtime.Composable

internal object FiltersButtonComposables {

    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable { FiltersButton() }
}
