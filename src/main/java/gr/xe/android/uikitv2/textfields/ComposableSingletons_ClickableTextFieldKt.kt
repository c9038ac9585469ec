/*
 * Holds two reassignable composable lambdas with a RowScope receiver, each starting as an empty
 * body that emits no content.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletons_ClickableTextFieldKt {

    // Empty row content
    internal var `lambda-1`: @Composable RowScope.() -> Unit = {}

    // Empty row content
    internal var `lambda-2`: @Composable RowScope.() -> Unit = {}
}
