/*
 * Credentials for the accounts-API login: an app check token and an OAuth access token.
 */
package gr.xe.shared.domain.login.usecase.accountsapi

import gr.xe.shared.domain.login.usecase.LoginCredentials

data class AccountsApiLoginCredentials(
    val appCheckToken: String,
    val oauthAccessToken: String,
) : LoginCredentials
