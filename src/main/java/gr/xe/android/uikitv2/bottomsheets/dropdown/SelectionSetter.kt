package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.runtime.MutableState

/**
 * Applies a new preview selection to mutable preview state.
 */
internal class SelectionSetter(
    private val state: MutableState<List<Int>>,
) : (List<Int>) -> Unit {
    /**
     * Replaces the whole selection with the given list, which triggers recomposition of readers.
     */
    override fun invoke(selected: List<Int>) {
        state.value = selected
    }
}
