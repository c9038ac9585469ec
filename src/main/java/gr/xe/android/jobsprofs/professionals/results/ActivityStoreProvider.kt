/*
 * Gives a fragment its host activity's ViewModelStore, so view models stored there live as long as
 * that activity.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		val viewModelStore = fragment.requireActivity().viewModelStore
		return viewModelStore
	}
}
