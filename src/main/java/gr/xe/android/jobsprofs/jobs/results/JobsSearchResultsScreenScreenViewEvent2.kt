/*
 * Maps any screen-view argument, including null, to the jobs search results screen.
 */
package gr.xe.android.jobsprofs.jobs.results

import gr.xe.shared.domain.events.screenview.model.Screen

internal object JobsSearchResultsScreenScreenViewEvent2 : Function1<String?, Screen> {
	override fun invoke(it: String?): Screen = Screen.Jobs.SearchResults
}
