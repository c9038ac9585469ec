/*
 * Email and password pair used by the mobile API login.
 */
package gr.xe.shared.domain.login.usecase.mobileapi

import gr.xe.shared.domain.login.usecase.LoginCredentials

data class MobileApiLoginCredentials(
    val email: String,
    val password: String,
) : LoginCredentials
