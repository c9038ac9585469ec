/*
 * Maps any input, including null, to the property search-results screen.
 */
package gr.xe.android.property.results

import gr.xe.shared.domain.events.screenview.model.Screen

internal object ScreenViewEventMapper : (String?) -> Screen {
    override fun invoke(p1: String?): Screen = Screen.Property.SearchResults
}
