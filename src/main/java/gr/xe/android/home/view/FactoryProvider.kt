/*
 * Builds a ViewModelProvider.Factory from the constructor block by calling factory on every
 * invocation.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

class FactoryProvider(
    private val block: () -> ViewModel
) : () -> ViewModelProvider.Factory {

    override fun invoke() = factory(block)
}
