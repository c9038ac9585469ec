/*
 * Hands the one preexisting ViewModel to every create call, whatever modelClass is asked for.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Just returns the [model].
 */
internal class ProvidedViewModelFactory23(private val model: ViewModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is erased, so no type check happens here; a mismatch shows up only where
        // the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return model as T
    }
}
