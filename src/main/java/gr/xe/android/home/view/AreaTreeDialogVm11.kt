/*
 * Creates a fresh, empty ViewModelStore on every invocation, sharing no state.
 */
package gr.xe.android.home.view

import androidx.lifecycle.ViewModelStore

object AreaTreeDialogVm11 : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ViewModelStore()
    }

}
