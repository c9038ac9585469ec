package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A [ViewModelProvider.Factory] that returns an already created [ViewModel]
 * for whatever model class is requested.
 *
 * @param viewModel pre-initialized ViewModel instance.
 */
class ExistingViewModelFactory<T : ViewModel>(
    private val viewModel: T
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass, so asking for a type other than that of the held instance fails with a
     * ClassCastException once the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <Type : ViewModel> create(
        modelClass: Class<Type>,
    ): Type = viewModel as Type
}
