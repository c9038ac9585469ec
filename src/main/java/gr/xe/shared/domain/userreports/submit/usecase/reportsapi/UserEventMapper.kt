/*
 * Copies the user fields of Metadata into a UserEvent; userId is sent as xeUserId, the only field
 * here whose name changes.
 */
package gr.xe.shared.domain.userreports.submit.usecase.reportsapi

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.reportsapi.submit.service.request.UserEvent

class UserEventMapper : MapperTo<Metadata, UserEvent> {
    override fun Metadata.mapTo(): UserEvent {
        return UserEvent(
            isUserPremium = isUserPremium,
            visitorId = visitorId,
            xeUserId = userId,
        )
    }
}
