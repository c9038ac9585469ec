/*
 * Reads the host activity's defaultViewModelProviderFactory on every call; requireActivity throws
 * if the fragment is not yet attached.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFragmentFactoryLambda2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
