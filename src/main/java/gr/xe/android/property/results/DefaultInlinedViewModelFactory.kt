/*
 * A ViewModel factory that ignores the requested class and always returns the single model it was
 * built with.
 */
package gr.xe.android.property.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class DefaultInlinedViewModelFactory(
    private val model: ViewModel,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so asking for a class the model isn't fails at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
}
