/*
 * Holds two fixed composable lambdas that render ContactEmailField with a fixed sample address.
 */
package gr.xe.android.property.details.reportform.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsContactEmailField {
    val lambda1: @Composable () -> Unit = {
        ContactEmailField(Modifier, "preview@mail.com")
    }
    /**
     * Wraps lambda1 in a Surface, reading lambda1 each time it runs.
     */
    val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
