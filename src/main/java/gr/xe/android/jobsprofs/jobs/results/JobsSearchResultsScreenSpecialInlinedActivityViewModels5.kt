/*
 * Wraps an existing view model instance in a factory, so that lookups through it return that same
 * instance.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class JobsSearchResultsScreenSpecialInlinedActivityViewModels5(
	private val model: ViewModel
) : Function0<ViewModelProvider.Factory> {
	// Return a ViewModelProvider.Factory that just provides the provided `model`.

	override fun invoke(): ViewModelProvider.Factory {
		return object: ViewModelProvider.Factory {
			override fun <T: ViewModel> create(
				modelClass: Class<T>
			): T {
				// modelClass is ignored, and the stored model is cast to whatever type is
				// requested.
				return model as T
			}
		}
	}
}
