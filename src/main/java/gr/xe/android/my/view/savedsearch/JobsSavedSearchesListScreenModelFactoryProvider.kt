/*
 * Creates a new factory around the fixed model on each call; that factory returns this one model
 * for any class.
 */
package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JobsSavedSearchesListScreenModelFactoryProvider(
    private val model: ViewModel,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        JobsSavedSearchesListScreenModelFactory(model = model)
}
