/*
 * Forwards the free-text string, as given, to the screen's jobCategoryFreetextClicked.
 */
package gr.xe.android.home.view

internal class JobCategoryFreetextClickForwarder(
    private val screen: HomeScreen
) : (String) -> Unit {

    override fun invoke(text: String) {
        screen.jobCategoryFreetextClicked(text)
    }
}
