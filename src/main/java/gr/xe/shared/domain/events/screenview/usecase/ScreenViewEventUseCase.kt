/*
 * Builds and sends screen view events in two steps. createScreenViewEvent maps the UI inputs
 * through UiParametersMapper and records the new event's id. An implementation then sends the
 * event with sendScreenViewEvent. The create step has a default body, so implementers only supply
 * the sending.
 */
package gr.xe.shared.domain.events.screenview.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.screenvieweventidplugin.screenViewEventId
import gr.xe.shared.domain.events.base.model.Brand
import gr.xe.shared.domain.events.screenview.model.Screen
import gr.xe.shared.domain.events.screenview.model.ScreenViewEvent
import gr.xe.shared.domain.events.screenview.usecase.ui.UiParameters
import gr.xe.shared.domain.events.screenview.usecase.ui.UiParametersMapper

interface ScreenViewEventUseCase {

    fun createScreenViewEvent(
        screen: Screen,
        brand: Brand,
        metadata: Metadata?,
        accountId: String?,
        userId: String?,
        realmAccessRoles: List<String>?,
    ): ScreenViewEvent {
        val event = with(UiParametersMapper) {
            UiParameters(
                screen = screen,
                brand = brand,
                metadata = metadata,
                accountId = accountId,
                userId = userId,
                realmAccessRoles = realmAccessRoles,
            ).mapFrom()
        }
        // Writes the id to the shared top-level screenViewEventId, so each new event created here
        // replaces the id of the one before.
        screenViewEventId = event.eventId
        return event
    }

    suspend fun sendScreenViewEvent(appCheckToken: String, event: ScreenViewEvent): ScreenViewEvent
}
