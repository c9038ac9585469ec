/*
 * Turns the view model's frequency update into a plain (NotificationFrequency) -> Unit callback.
 * UI code can then report a chosen notification frequency without holding the view model.
 */
package gr.xe.android.jobsprofs.jobs.results

import gr.xe.android.savedsearch.viewmodel.jobs.JobsSavedSearchViewModel
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal class NotificationFrequencyChangedHandler(
    private val viewModel: JobsSavedSearchViewModel
) : (NotificationFrequency) -> Unit {
    override fun invoke(frequency: NotificationFrequency) {
        viewModel.onSelectedNotificationFrequencyChanged(frequency)
    }
}
