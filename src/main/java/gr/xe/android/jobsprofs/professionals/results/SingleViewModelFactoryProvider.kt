/*
 * Wraps the given view model in a new SingleViewModelFactory each time it is invoked.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SingleViewModelFactoryProvider(private val model: ViewModel) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory = SingleViewModelFactory(model)
}
