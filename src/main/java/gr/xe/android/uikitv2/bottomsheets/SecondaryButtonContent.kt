/*
 * Keeps button parameters and, when invoked inside a composition, draws them as a secondary button
 * that fills the available width.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.android.uikitv2.buttons.ButtonParameters
import gr.xe.android.uikitv2.buttons.SecondaryButton

internal class SecondaryButtonContent(private val parameters: ButtonParameters) {
    @Composable
    operator fun invoke() {
        // Callers pass no modifier, so the full width is fixed here.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            parameters = parameters,
        )
    }
}
