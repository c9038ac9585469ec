/*
 * Maps a mobile API login response to old-platform login data, using the nested token's access
 * token, accountId as a string for both ids, and the constructor's email.
 */
package gr.xe.shared.domain.login.usecase.mobileapi

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.mobileapi.account.GetLoginResponse
import gr.xe.shared.domain.login.model.OldPlatformLoginData

class OldPlatformLoginDataMapper(
    private val email: String,
) : MapperFrom<OldPlatformLoginData, GetLoginResponse> {
    override fun GetLoginResponse.mapFrom() = OldPlatformLoginData(
        mobileApiAccessToken = token.accessToken,
        userId = accountId.toString(),
        email = email,
        accountId = accountId.toString(),
    )
}
