/*
 * Function object that, on each call, wraps one already built view model in a new factory
 * returning that same instance.
 */
package gr.xe.android.property.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InjectedViewModelFactoryProducer(private val viewModel: ViewModel) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return InjectedViewModelFactory(viewModel)
    }
}
