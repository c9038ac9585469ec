package gr.xe.shared.data.accountsapi.legacylogin.service

import gr.xe.kotlinx.network.get
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.shared.data.accountsapi.AccountsApi
import gr.xe.shared.data.accountsapi.legacylogin.service.model.LegacyLoginResponse

/**
 * Implementers inherit legacyLogin, which sends a GET to /LegacyLogin carrying the AppCheck token
 * in the headerAppCheckToken header.
 */
internal interface LegacyLoginService : AccountsApi {

    /**
     * Requests a legacy login, sending the provided AppCheck token as a header
     * @param appCheckToken the AppCheck token
     * @return the [LegacyLoginResponse] returned by the service
     */
    suspend fun legacyLogin(appCheckToken: String): LegacyLoginResponse =
        get("/LegacyLogin", headers = mapOf(headerAppCheckToken to appCheckToken))!!
}
