package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Returns a factory that hands out the [model].
 */
internal class ProvidedViewModelFactoryProvider6(private val model: ViewModel) : () -> ViewModelProvider.Factory {
    /**
     * Each call wraps the same model, so every factory hands out one shared instance.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ProvidedViewModelFactory6(model)
    }
}
