/*
 * Groups a language code, a top-level banner and per-purpose banners.
 */
package consent.banner

internal data class GBCPurposeResponse(
    val language: String? = "",
    val banner: Banner = Banner(),
    val purposes: List<GBCPurpose> = emptyList(),
)
