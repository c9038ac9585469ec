/*
 * Turns a producer that builds a view model from CreationExtras into a ViewModelProvider.Factory
 * through the imported factory function, making a new factory on every call.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider

import gr.xe.androidx.viewmodel.factory

class ViewModelFactoryProvider(private val factoryProducer: Function1<CreationExtras, ViewModel>) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory = factory(factoryProducer)
}
