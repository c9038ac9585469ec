/*
 * Gives the host activity's ViewModelStore, so the ViewModel outlives the fragment; it throws when
 * the fragment is not attached.
 */
package gr.xe.android.my.view.savedsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress(
    "FunctionName"
    
)
class ActivityViewModelsDefaultStoreLambda(
    private val fragment: Fragment
) : () -> ViewModelStore {    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
