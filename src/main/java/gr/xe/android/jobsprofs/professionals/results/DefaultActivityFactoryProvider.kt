/*
 * Returns the host activity's default ViewModelProvider.Factory for a fragment; requireActivity
 * throws IllegalStateException if the fragment is unattached when invoked.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		val defaultViewModelProviderFactory = fragment.requireActivity().defaultViewModelProviderFactory
		return defaultViewModelProviderFactory
	}
}
