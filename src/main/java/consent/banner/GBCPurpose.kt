/*
 * Pairs a purpose id with its banner texts; both fields are nullable.
 */
package consent.banner

internal data class GBCPurpose(
    val id: Int? = 0,
    val banner: Banner? = Banner()
)
