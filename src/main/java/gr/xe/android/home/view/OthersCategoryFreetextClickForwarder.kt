/*
 * Forwards the free-text string, as given, to the screen's othersCategoryFreetextClicked.
 */
package gr.xe.android.home.view

internal class OthersCategoryFreetextClickForwarder(
    private val screen: HomeScreen
) : (String) -> Unit {

    override fun invoke(text: String) {
        screen.othersCategoryFreetextClicked(text)
    }
}
