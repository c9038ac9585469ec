/*
 * Turns an initializer that builds a view model from creation extras into a view model factory,
 * made anew on each call.
 */
package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import gr.xe.androidx.viewmodel.factory

class JobsSavedSearchesListScreenFactoryProvider(
    private val initializer: (CreationExtras) -> ViewModel,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory(initializer)
}
