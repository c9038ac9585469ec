package gr.xe.android.home.view

import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factory

/**
 * Unlike the no-argument variants, initializer here takes one argument.
 */
class AreaTreeDialogVm19(private val initializer: (Any?) -> Any?) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return factory(initializer)
    }

}
