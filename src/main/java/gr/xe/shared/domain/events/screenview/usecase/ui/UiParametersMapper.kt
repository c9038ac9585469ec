/*
 * Builds a domain screen-view event from UI parameters, in one direction only, and fills the user
 * and device details from the optional metadata.
 */
package gr.xe.shared.domain.events.screenview.usecase.ui

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.events.base.model.Device
import gr.xe.shared.domain.events.base.model.User
import gr.xe.shared.domain.events.base.model.ViewPort
import gr.xe.shared.domain.events.screenview.model.ScreenViewEvent

internal object UiParametersMapper : MapperFrom<ScreenViewEvent, UiParameters> {
    /**
     * When metadata is null, visitorId, userAgent, language and viewPort all become null. For
     * example, "1080x1920" splits into a ViewPort of "1080" and "1920", and any third part is
     * ignored. A value with no 'x' makes the destructuring throw IndexOutOfBoundsException.
     */
    override fun UiParameters.mapFrom(): ScreenViewEvent = ScreenViewEvent(
        currentScreen = screen,
        brand = brand,
        user = User(
            userId = userId,
            visitorId = metadata?.visitorId,
            accountId = accountId,
            realmAccessRoles = realmAccessRoles
        ),
        device = Device(
            userAgent = metadata?.deviceUserAgent,
            language = metadata?.deviceLanguage,
            // deviceSize is expected as "<width>x<height>"
            viewPort = metadata?.deviceSize?.split('x')?.let { (width, height) ->
                ViewPort(
                    width,
                    height
                )
            }
        )
    )
}
