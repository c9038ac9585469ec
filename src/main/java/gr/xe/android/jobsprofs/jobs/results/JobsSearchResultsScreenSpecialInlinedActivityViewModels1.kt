/*
 * Wraps a view model creator as a no-argument function that yields a ViewModelProvider.Factory,
 * calling factory with that creator each time it is invoked.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import gr.xe.androidx.viewmodel.factory

internal class JobsSearchResultsScreenSpecialInlinedActivityViewModels1(
	private val create: (CreationExtras) -> ViewModel
) : Function0<ViewModelProvider.Factory> {
	// Builds the view model factory from the given creator.
	override fun invoke(): ViewModelProvider.Factory = factory(create)
}
