/*
 * Returns the host activity's view model store, so view models fetched through it are shared by
 * that activity's fragments.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
