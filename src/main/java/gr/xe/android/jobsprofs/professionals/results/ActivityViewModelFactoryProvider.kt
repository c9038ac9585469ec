/*
 * Returns the host activity's default view model factory, looked up on each call, so the fragment
 * must then be attached.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
