/*
 * Builds a get-session request from device values and sends it through the service, which defaults
 * to DefaultSessionService. It returns the response data as the session id, with throwIfError
 * applied to the response before the data is read.
 */
package gr.xe.shared.data.mobileapi.session

import gr.xe.shared.data.mobileapi.base.throwIfError

internal class SessionRepository(
    private val service: SessionService = DefaultSessionService()
) {

    suspend fun getSession(
        phoneUuid: String,
        deviceType: String,
        appId: String,
        registrationId: String?
    ): String {
        // registrationId may be null.
        val request = GetSessionBody.create(
            0,
            phoneUuid = phoneUuid,
            appId = appId,
            registrationId = registrationId,
            deviceType = deviceType
        )
        val response = service.getSession(request)
        return response.throwIfError().data
    }
}
