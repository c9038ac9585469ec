/*
 * Wraps DropdownWithBorderWithInlineLabel as a RowScope lambda, passing its row scope receiver
 * straight through.
 */
package gr.xe.android.uikit.dropdowns

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val dropdownWithBorderWithInlineLabelContent: @Composable RowScope.() -> Unit = {
    DropdownWithBorderWithInlineLabel(this)
}
