/*
 * Lazily supplies view model creation extras for a fragment's host activity scope.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * A null function falls back to the activity's default extras; requireActivity throws if the
     * fragment is detached.
     */
    override fun invoke() =
        function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
