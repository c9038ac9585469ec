/*
 * A callback that makes the screen go back, using NavigateUpAction as its navigation step.
 */
package gr.xe.android.jobsprofs.jobs.results

internal class GoToPreviousScreenAction(
    private val screen: JobsSearchResultsScreen
) : () -> Unit {
    override fun invoke() {
        screen.goToPreviousScreen(NavigateUpAction)
    }
}
