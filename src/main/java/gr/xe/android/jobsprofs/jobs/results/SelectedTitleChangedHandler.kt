/*
 * A callback that passes each edited saved-search title unchanged to the view model's title-change
 * handler.
 */
package gr.xe.android.jobsprofs.jobs.results

import gr.xe.android.savedsearch.viewmodel.jobs.JobsSavedSearchViewModel

internal class SelectedTitleChangedHandler(
    private val viewModel: JobsSavedSearchViewModel
) : (String) -> Unit {
    override fun invoke(title: String) {
        viewModel.onSelectedSavedSearchTitleChanged(title)
    }
}
