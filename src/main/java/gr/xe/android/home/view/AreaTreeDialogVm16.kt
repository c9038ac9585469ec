/*
 * Reads the host activity's default ViewModelProvider.Factory anew at each invocation;
 * requireActivity throws when the fragment is detached.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AreaTreeDialogVm16(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
