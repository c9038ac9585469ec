/*
 * Groups jurisdiction, state and purposes; only applicablePurposes can be reassigned after
 * construction.
 */
package scale

data class MSPAConfig(
    val jurisdiction: String? = "",
    val state: String? = "",
    val purposes: List<MSPAPurpose>? = emptyList(),
    var applicablePurposes: List<MSPAPurpose>? = emptyList()
)
