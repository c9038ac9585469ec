/*
 * Each call wraps the same ViewModel in a new ExistingViewModelFactory, so every request returns
 * that one instance whatever class is asked.
 */
package gr.xe.android.my.view.savedsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress(
    "FunctionName"
    
)
class ExistingViewModelFactoryLambda(
    private val viewModel: ViewModel
) : () -> ViewModelProvider.Factory {    override fun invoke(): ViewModelProvider.Factory = ExistingViewModelFactory(viewModel)
}
