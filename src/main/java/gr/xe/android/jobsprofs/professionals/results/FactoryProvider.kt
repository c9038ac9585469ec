/*
 * On each call, passes the producer lambda to the imported factory helper and returns the factory
 * it builds.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import gr.xe.androidx.viewmodel.factory

class FactoryProvider(
    private val factoryProducer: () -> ViewModel,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = factory(factoryProducer)
}
