/*
 * Holds one non-IAB vendor's data, with every field defaulted to zero or empty, and converts it
 * into a DataCategory.
 */
package flags

import vendorlist.DataCategory

data class NonIABVendor(
    val vendorId: Int = 0,
    val pCode: String = "",
    val name: String = "",
    val description: String = "",
    val privacyPolicyUrl: String = "",
    val nonIabPurposeConsentIds: List<Int> = emptyList(),
    val nonIabPurposeLegitimateInterestIds: List<Int> = emptyList()
) {
    fun toVendor(): DataCategory {
        // Copying into sets drops duplicate ids, so [1, 1, 3] becomes {1, 3}.
        val purposes = nonIabPurposeConsentIds.toMutableSet()
        val legIntPurposes = nonIabPurposeLegitimateInterestIds.toMutableSet()

        // Arguments are positional and must follow DataCategory's constructor order; pCode is not
        // passed, and unused slots get null, 0 or false.
        return DataCategory(
                vendorId,
                name,
                description,
                purposes,
                legIntPurposes,
                null,
                null,
                null,
                null,
                privacyPolicyUrl,
                null,
                null,
                0,
                false,
                false,
                null,
                null,
                null,
                null,
                null
        )
    }
}
