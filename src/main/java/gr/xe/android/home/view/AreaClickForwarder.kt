/*
 * Passes each clicked area straight to the home screen's areaClicked handler.
 */
package gr.xe.android.home.view

import gr.xe.shared.data.mobileapi.area.Area

internal class AreaClickForwarder(
    private val screen: HomeScreen
) : (Area) -> Unit {

    override fun invoke(area: Area) {
        screen.areaClicked(area)
    }
}
