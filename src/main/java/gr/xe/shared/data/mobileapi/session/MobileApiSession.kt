package gr.xe.shared.data.mobileapi.session

/**
 *
 * A session with the mobile API.
 *
 * @property id (sid) A unique identifier.
 * @property counter The request counter of the session.
 *
 */
data class MobileApiSession(
    val id: String,
    val counter: Int,
)
