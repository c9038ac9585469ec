/*
 * Wraps a text field's value, label, optional leading and trailing slots and inner text composable
 * into an object usable as a composable slot lambda, which renders TextInputFieldContent when
 * invoked.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class TextInputFieldBody(
    private val value: String,
    private val label: String,
    private val leading: (@Composable RowScope.() -> Unit)?,
    private val trailing: (@Composable RowScope.() -> Unit)?,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The label is passed on as the placeholder, and content becomes the inner text field.
        TextInputFieldContent(
            inputText = value,
            placeholder = label,
            leadingIcon = leading,
            trailingIcon = trailing,
            innerTextField = content
        )
    }
}
