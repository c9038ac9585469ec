/*
 * Wraps the given, already built view model in a new ExistingViewModelFactory each time it is
 * invoked.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExistingViewModelFactoryProvider(
    private val viewModel: ViewModel,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = ExistingViewModelFactory(viewModel)
}
