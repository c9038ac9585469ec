package gr.xe.shared.domain.communication.contactform.usecase.communicationapi.v9

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.communicationapi.contactform.models.UserCommunicationApi
import gr.xe.shared.data.metadata.Metadata

/**
 * Builds the user part of the request from Metadata; userId is sent under the name identityId.
 */
internal class UserMapper : MapperTo<Metadata, UserCommunicationApi> {
    override fun Metadata.mapTo(): UserCommunicationApi {
        return UserCommunicationApi(
            isPremium = isUserPremium,
            visitorId = visitorId,
            identityId = userId
        )
    }
}
