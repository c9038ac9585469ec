/*
 * A callback that passes the chosen notification destinations, which may be null, unchanged to the
 * screen's saveSearch.
 */
package gr.xe.android.jobsprofs.jobs.results

import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination

internal class SaveSearchHandler(
    private val screen: JobsSearchResultsScreen
) : (Set<NotificationDestination>?) -> Unit {
    override fun invoke(destinations: Set<NotificationDestination>?) {
        screen.saveSearch(destinations)
    }
}
