/*
 * Returns the supplied extras when a provider is given. Otherwise it falls back to the host
 * activity's default creation extras, which throws via requireActivity if the fragment is
 * detached.
 */
package gr.xe.android.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras
{
    override fun invoke() = extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
