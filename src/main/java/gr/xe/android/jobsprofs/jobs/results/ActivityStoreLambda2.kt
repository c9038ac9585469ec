/*
 * Looks up the host activity's ViewModelStore on each call, so the fragment must be attached.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreLambda2(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
