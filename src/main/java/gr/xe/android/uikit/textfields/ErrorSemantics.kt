/*
 * Adds an accessibility error description with the given message to a semantics node, but only
 * when the field is in error.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error

internal class ErrorSemantics(
    private val isError: Boolean,
    private val errorMessage: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        if (isError) {
            semanticsPropertyReceiver.error(errorMessage)
        }
    }
}
