package gr.xe.android.uikitv2.textfields

import androidx.compose.runtime.Composable

/**
 * Counter samples with limit 10: a count of 5 stays under it, and 11 goes one over.
 */
object ComposableSingletons_TextAreaCharacterCounterKt {

    // Count below the limit
    internal var `lambda-1`: @Composable () -> Unit = {
        TextAreaCharacterCounter(5, 10)
    }

    // Count above the limit
    internal var `lambda-2`: @Composable () -> Unit = {
        TextAreaCharacterCounter(11, 10)
    }
}
