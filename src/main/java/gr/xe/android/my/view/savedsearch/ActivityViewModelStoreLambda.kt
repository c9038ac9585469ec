/*
 * Returns the host activity's ViewModelStore, so ViewModels are shared across fragments of that
 * activity; requireActivity throws when detached.
 */
package gr.xe.android.my.view.savedsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress(
    "FunctionName"
    
)
class ActivityViewModelStoreLambda(
    private val fragment: Fragment
) : () -> ViewModelStore {    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
