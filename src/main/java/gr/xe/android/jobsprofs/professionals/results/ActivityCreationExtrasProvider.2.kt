package gr.xe.android.jobsprofs.professionals.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * An explicit extras supplier wins; when it is null, the activity's default extras are used,
     * and requireActivity throws if detached.
     */
    override fun invoke() =
        function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
