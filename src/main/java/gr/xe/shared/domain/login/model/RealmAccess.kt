/*
 * Holds the role names decoded from a realm_access claim; decoding fails if the roles key is
 * missing.
 */
package gr.xe.shared.domain.login.model

import kotlinx.serialization.Serializable

@Serializable
data class RealmAccess(val roles: List<String>)
