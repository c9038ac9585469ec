/*
 * Vendor id lists for blacklist, whitelist and Google whitelist, empty by default.
 */
package flags

data class PremiumProperties(
    val vendorBlacklist: List<Int> = ArrayList(),
    val vendorWhitelist: List<Int> = ArrayList(),
    val googleWhitelist: List<Int> = ArrayList()
)
