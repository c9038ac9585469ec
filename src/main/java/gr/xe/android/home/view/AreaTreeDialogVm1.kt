/*
 * Supplies a ViewModelProvider.Factory on demand by passing the stored no-argument initializer to
 * factory at each invocation.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

class AreaTreeDialogVm1(private val initializer: () -> ViewModel) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return factory(initializer)
    }

}
