/*
 * Supplies CreationExtras for view model creation, scoped to the host activity.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider8(
    private val provider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * When no provider is given, the activity's default creation extras are returned instead.
     */
    override fun invoke() =
        provider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
