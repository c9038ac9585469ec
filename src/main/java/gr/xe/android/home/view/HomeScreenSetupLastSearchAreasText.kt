/*
 * Turns an area into display text by taking its name alone.
 */
package gr.xe.android.home.view

import gr.xe.shared.data.mobileapi.area.Area

internal object HomeScreenSetupLastSearchAreasText : (Area) -> CharSequence {

    override fun invoke(it: Area) = it.name
}
