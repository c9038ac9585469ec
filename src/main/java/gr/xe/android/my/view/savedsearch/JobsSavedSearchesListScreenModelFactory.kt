package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// Hands out the already created view model for any requested class.
class JobsSavedSearchesListScreenModelFactory(
    private val model: ViewModel,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: a requested class that the held model is not fails where the result
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
}
