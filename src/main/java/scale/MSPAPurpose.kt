/*
 * Holds one purpose with its banner and sensitive sub-purposes; only value and
 * applicableSensitivePurposes can be reassigned.
 */
package scale

import consent.banner.Banner

data class MSPAPurpose(
    val id: Int? = 0,
    val category: String? = "",
    val defaultValue: Boolean? = false,
    var value: Boolean? = false,
    val consentBanner: Banner? = Banner(),
    val purposes: List<MSPASensitivePurpose>? = emptyList(),
    var applicableSensitivePurposes: List<MSPASensitivePurpose>? = emptyList()
)
