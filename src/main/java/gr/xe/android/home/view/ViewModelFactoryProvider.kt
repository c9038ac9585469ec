/*
 * Turns a ViewModel-producing lambda into a ViewModelProvider.Factory using the project's factory
 * helper, building a new factory on each invoke.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

class ViewModelFactoryProvider(private val provider: () -> ViewModel) : () -> ViewModelProvider.Factory
{
    override fun invoke() = factory(provider)
}
