/*
 * Immutable GBC settings: off by default, with empty locations and purposes.
 */
package flags

data class GBCConfig(
    val enabled: Boolean = false,
    val locations: List<String> = emptyList(),
    val applicablePurposes: List<GbcApplicablePurpose> = emptyList(),
)
