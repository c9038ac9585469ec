package gr.xe.android.jobsprofs.jobs.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Scopes view models to the hosting activity. This throws if the fragment is detached.
 */
internal class JobsSearchResultsScreenSpecialInlinedActivityViewModels2(
	private val fragment: Fragment
) : Function0<ViewModelStore> {
	// Returns the view model store of the hosting activity.

	override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
