/*
 * On every update, whatever the flag's value, even null, it re-checks the submit-new-ad button's
 * visibility.
 */
package gr.xe.android.home.view

internal class HomeScreenSetupRemoteConfigOnUpdate(
    private val screen: HomeScreen
) : (Boolean?) -> Unit {

    override fun invoke(isEnabled: Boolean?) {
        screen.updateSubmitNewAdButtonVisibility()
    }
}
