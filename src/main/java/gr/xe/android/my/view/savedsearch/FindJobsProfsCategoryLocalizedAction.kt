/*
 * Lookup callback that resolves a category id through the screen's view model and localizes the
 * match with this context, returning null when no category matches.
 */
package gr.xe.android.my.view.savedsearch

import android.content.Context
import gr.xe.android.jobsprofs.shared.model.toLocalized
import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized

internal class FindJobsProfsCategoryLocalizedAction(
    private val screen: JobsSavedSearchesListScreen,
    private val context: Context
): (String) -> JobsProfsCategoryLocalized? {
    override operator fun invoke(it: String): JobsProfsCategoryLocalized? {
        return screen.viewModel.findJobsProfsCategoryById(it)?.toLocalized(context)
    }
}
