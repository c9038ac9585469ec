/*
 * Bundles the replaceable non-IAB vendor list with its updateAt and hash strings.
 */
package flags

data class NonIabVendorsInfo(
    var nonIabVendorList: List<NonIABVendor> = emptyList(),
    val updateAt: String = "",
    val nonIabVendorsHash: String = ""
)
