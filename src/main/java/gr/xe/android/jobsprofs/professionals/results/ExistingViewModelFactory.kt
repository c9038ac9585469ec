/*
 * A factory that ignores the requested class and hands back the one view model it was built with.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExistingViewModelFactory(
    private val viewModel: ViewModel,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a mismatched modelClass only shows up as a ClassCastException
        // where the result is used.
        return viewModel as T
    }
}
