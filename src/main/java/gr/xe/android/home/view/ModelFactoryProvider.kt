/*
 * Wraps an already built ViewModel in a factory that returns that same instance for every
 * requested class. The cast to T is unchecked, so a mismatched class is not caught here.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ModelFactoryProvider(private val model: ViewModel) : () -> ViewModelProvider.Factory
{
    override fun invoke() = object : ViewModelProvider.Factory
    {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return model as T
        }
    }
}
