/*
 * Returns the host activity's default view model factory on each call; requireActivity throws if
 * the fragment is not attached.
 */
package gr.xe.android.my.view.savedsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class JobsSavedSearchesListScreenActivityFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
