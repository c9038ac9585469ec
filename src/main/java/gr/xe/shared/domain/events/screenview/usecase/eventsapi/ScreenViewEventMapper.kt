/*
 * Converts a screen-view event between the domain model and the events-API request model in both
 * directions. The screen, brand, user and device parts go to four nested mappers. Each part is
 * converted inside with(mapper), which puts that mapper's mapFrom or mapTo extension in scope.
 */
package gr.xe.shared.domain.events.screenview.usecase.eventsapi

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.events.screenview.model.ScreenViewEvent
import gr.xe.shared.data.eventsapi.screenview.model.request.ScreenViewEvent as RequestScreenViewEvent

internal class ScreenViewEventMapper(
    private val screenMapper: ScreenMapper = ScreenMapper(),
    private val brandMapper: BrandMapper = BrandMapper(),
    private val userMapper: UserMapper = UserMapper(),
    private val deviceMapper: DeviceMapper = DeviceMapper()
) : MapperTo<ScreenViewEvent, RequestScreenViewEvent>,
    MapperFrom<ScreenViewEvent, RequestScreenViewEvent> {

    override fun RequestScreenViewEvent.mapFrom(): ScreenViewEvent = ScreenViewEvent(
        currentScreen = with(screenMapper) { currentScreen.mapFrom() },
        brand = with(brandMapper) { brand.mapFrom() },
        user = with(userMapper) { user.mapFrom() },
        device = with(deviceMapper) { device.mapFrom() },
        eventId = eventId,
        eventVersion = eventVersion,
        createdAt = createdAt,
        referrerUrl = referrerUrl
    )

    /**
     * Unlike mapFrom, eventVersion and createdAt are not taken from the domain event, so this
     * direction does not carry them into the request.
     */
    override fun ScreenViewEvent.mapTo(): RequestScreenViewEvent = RequestScreenViewEvent(
        eventId = eventId,
        currentScreen = with(screenMapper) { currentScreen.mapTo() },
        brand = with(brandMapper) { brand.mapTo() },
        referrerUrl = referrerUrl,
        user = with(userMapper) { user.mapTo() },
        device = with(deviceMapper) { device.mapTo() }
    )
}
