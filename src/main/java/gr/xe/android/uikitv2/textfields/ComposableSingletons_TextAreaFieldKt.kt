/*
 * Holds three reassignable composable lambdas: the first two emit nothing, and the third renders
 * TextAreaField with its error flag fixed at true. Its shouldShowError predicate is remembered
 * with that flag as key, so recompositions reuse the same function instance.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ComposableSingletons_TextAreaFieldKt {

    internal var `lambda-1`: @Composable () -> Unit = {}

    internal var `lambda-2`: @Composable () -> Unit = {}

    /**
     * Error State
     */
    internal var `lambda-3`: @Composable () -> Unit = {
        val isError = true
        TextAreaField(
            label = "Email",
            text = "barboutsala",
            onTextChange = {},
            // The error is shown only while the field is not focused
            shouldShowError = remember(isError) { { hasFocus: Boolean -> isError && !hasFocus } },
            errorMessage = "This is an very very very very very very very very very very very very very long error"
        )
    }
}
