package gr.xe.android.jobsprofs.jobs.results

import gr.xe.shared.domain.search.model.JobsAd

/**
 * Function object that passes a tapped ad to the screen's ad-details navigation.
 */
class OpenAdDetails(
    private val screen: JobsSearchResultsScreen,
) : (JobsAd) -> Unit {

    override fun invoke(ad: JobsAd) {
        screen.goToAdDetailsScreen(ad)
    }
}
