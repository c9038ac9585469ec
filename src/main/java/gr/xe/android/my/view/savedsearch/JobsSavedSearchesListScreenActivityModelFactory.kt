package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// Hands out the already created view model for any requested class.
class JobsSavedSearchesListScreenActivityModelFactory(
    private val model: ViewModel,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: asking for a class other than the held model's fails with
     * ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
}
