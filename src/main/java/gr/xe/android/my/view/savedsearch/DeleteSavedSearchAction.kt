/*
 * Zero-argument callback that forwards straight to the jobs saved-search view model's delete call.
 */
package gr.xe.android.my.view.savedsearch

import gr.xe.android.savedsearch.viewmodel.jobs.JobsSavedSearchViewModel

internal class DeleteSavedSearchAction(
    private val viewModel: JobsSavedSearchViewModel
): () -> Unit {
    override fun invoke() = viewModel.deleteSavedSearch()
}
