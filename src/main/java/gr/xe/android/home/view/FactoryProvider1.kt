/*
 * Turns a CreationExtras-based view model builder into a ViewModelProvider.Factory, calling
 * factory anew on each invocation.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import gr.xe.androidx.viewmodel.factory

class FactoryProvider1(
    private val block: (CreationExtras) -> ViewModel
) : () -> ViewModelProvider.Factory {

    override fun invoke() = factory(block)
}
