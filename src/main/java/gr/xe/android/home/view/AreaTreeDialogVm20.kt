/*
 * Hands back the host activity's ViewModelStore, whose view models live as long as the activity;
 * the fragment must be attached.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AreaTreeDialogVm20(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
