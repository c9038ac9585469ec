package gr.xe.android.jobsprofs.professionals.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * Same activity store as ActivityViewModelStoreProvider; throws while the fragment is
     * detached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
