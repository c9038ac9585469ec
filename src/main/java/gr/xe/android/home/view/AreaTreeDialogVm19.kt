/*
 * Builds a ViewModelProvider.Factory on each invocation by handing factory the stored initializer,
 * which takes CreationExtras unlike the no-argument variants.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import gr.xe.androidx.viewmodel.factory

class AreaTreeDialogVm19(private val initializer: (CreationExtras) -> ViewModel) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return factory(initializer)
    }

}
