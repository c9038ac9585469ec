/*
 * Wraps the screen's filters navigation as a no-argument callback that UI code can call.
 */
package gr.xe.android.jobsprofs.jobs.results

internal class GoToFiltersAction(
    private val screen: JobsSearchResultsScreen
) : () -> Unit {
    override fun invoke() {
        screen.goToFiltersScreen()
    }
}
