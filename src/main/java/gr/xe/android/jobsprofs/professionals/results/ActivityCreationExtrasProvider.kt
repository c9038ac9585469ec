/*
 * Supplies CreationExtras for an activity-scoped view model from a fragment's host activity.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		// If there is no producer, or the producer returns null, the host activity's default
		// extras are used; requireActivity throws if the fragment is not attached.
		val defaultViewModelCreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
		return defaultViewModelCreationExtras
	}
}
