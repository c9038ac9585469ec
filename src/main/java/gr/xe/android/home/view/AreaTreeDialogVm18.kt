/*
 * Each call wraps the given view model in a new AreaTreeDialogVm18Factory, which returns that
 * instance for any class.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AreaTreeDialogVm18(private val model: ViewModel) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return AreaTreeDialogVm18Factory(model)
    }

}
