/*
 * Zero-argument callback delegating to the screen's previous-screen-with-error navigation.
 */
package gr.xe.android.my.view.savedsearch

internal class GoToPreviousScreenWithErrorAction(private val screen: JobsSavedSearchesListScreen): () -> Unit {
    override fun invoke() = screen.goToPreviousScreenWithError()
}
