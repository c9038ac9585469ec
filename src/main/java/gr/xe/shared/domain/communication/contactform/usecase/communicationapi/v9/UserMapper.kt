/*
 * Copies isUserPremium, visitorId and userId unchanged; no other Metadata field reaches the user
 * model.
 */
package gr.xe.shared.domain.communication.contactform.usecase.communicationapi.v9

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.communicationapi.contactform.models.UserCommunicationApi
import gr.xe.shared.data.metadata.Metadata

/**
 * Builds the user part of the request from Metadata.
 */
internal class UserMapper : MapperTo<Metadata, UserCommunicationApi> {
    /**
     * The extension form lets the use case call it inside with(userMapper).
     */
    override fun Metadata.mapTo(): UserCommunicationApi {
        return UserCommunicationApi(
            isUserPremium = isUserPremium,
            visitorId = visitorId,
            userId = userId
        )
    }
}
