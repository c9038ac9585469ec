/*
 * Wraps the mobile API's account calls. All six methods build a request body from the current
 * session counter and session id plus their own arguments, send it through the service, and return
 * the data of the value that throwIfError gives back.
 */
package gr.xe.shared.data.mobileapi.account

import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.throwIfError

class AccountRepository(private val service: AccountService) {
    /**
     * The no-argument constructor supplies DefaultAccountService, while the primary constructor
     * accepts any other AccountService.
     */
    constructor() : this(DefaultAccountService())

    suspend fun getUserContactDetails(accessToken: String): UserContactDetails {
        // The session counter and id are read when the request is built, so every request carries
        // the session values of that moment.
        val request = GetUserContactDetailsBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), accessToken)
        // The data is taken from throwIfError's result, not from the raw response.
        return service.getUserContactDetails(request).throwIfError().data
    }

    suspend fun getUserInfo(accessToken: String): UserInfo {
        val request = GetUserInfoBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), accessToken)
        return service.getUserInfo(request).throwIfError().data
    }

    suspend fun login(email: String, password: String): GetLoginResponse {
        val request = GetLoginBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), email, password)
        return service.login(request).throwIfError().data
    }

    suspend fun logout(token: String): Int {
        val request = GetLogoutBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), token)
        return service.logout(request).throwIfError().data
    }

    suspend fun register(email: String, password: String): Int {
        // The password is sent a second time as its confirmation.
        val request = CreateUserBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), email, password, password)
        return service.register(request).throwIfError().data
    }

    suspend fun remindPassword(email: String): Int {
        val request = RemindPasswordBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), email)
        return service.remindPassword(request).throwIfError().data
    }
}
