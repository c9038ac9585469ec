/*
 * Builds a new factory around the fixed model on each call, so every requested class yields that
 * same instance.
 */
package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JobsSavedSearchesListScreenActivityModelFactoryProvider(
    private val model: ViewModel,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        JobsSavedSearchesListScreenActivityModelFactory(model = model)
}
