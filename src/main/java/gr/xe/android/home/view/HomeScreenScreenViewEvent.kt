/*
 * Ignores its string argument, null included, and always reports the Home screen.
 */
package gr.xe.android.home.view

import gr.xe.shared.domain.events.screenview.model.Screen

internal object HomeScreenScreenViewEvent : (String?) -> Screen {

    override fun invoke(it: String?) = Screen.Home
}
