/*
 * Holds a session id together with an integer counter as an immutable value.
 */
package gr.xe.shared.mobileapi.session

data class MobileApiSession(
    val id: String,
    val counter: Int,
)
