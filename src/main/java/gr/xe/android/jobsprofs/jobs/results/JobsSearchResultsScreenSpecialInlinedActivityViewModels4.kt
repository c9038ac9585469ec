/*
 * Returns a new, empty ViewModelStore on each call.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.ViewModelStore

internal object JobsSearchResultsScreenSpecialInlinedActivityViewModels4 : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore = ViewModelStore()
}
