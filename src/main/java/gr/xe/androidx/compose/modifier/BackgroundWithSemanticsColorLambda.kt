/*
 * Wraps a color in a reusable semantics block that, when invoked, writes it to the receiver's
 * backgroundColorId property.
 */
package gr.xe.androidx.compose.modifier

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import gr.xe.androidx.compose.semantics.backgroundColorId

private class BackgroundWithSemanticsColorLambda(
    private val color: Color
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Runs once per invocation, so each call overwrites any earlier value.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            this.backgroundColorId = color
        }
    }
}
