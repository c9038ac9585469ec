/*
 * The parcelable identity behind an event: only userId and visitorId must be passed, and the other
 * fields default to null.
 */
package gr.xe.shared.domain.events.base.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val userId: String?,
    val visitorId: String?,
    val visitorIpAddress: String? = null,
    val visitorCountry: String? = null,
    val accountId: String? = null,
    val realmAccessRoles: List<String>? = null
) : Parcelable
