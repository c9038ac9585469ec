/*
 * Hands the lifecycle library a view model built elsewhere: each create call returns that same
 * instance, cast to the requested type.
 */
package gr.xe.android.property.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InjectedViewModelFactory(private val viewModel: ViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }
}
