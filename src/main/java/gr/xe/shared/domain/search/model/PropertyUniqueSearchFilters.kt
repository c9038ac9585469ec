/*
 * Bundles a search's required type, transaction type and ad group, while placeIds may be null.
 */
package gr.xe.shared.domain.search.model

data class PropertyUniqueSearchFilters (
    val propertyType: PropertyType,
    val propertyTransactionType: PropertyTransactionType,
    val adGroupId: String,
    val placeIds: String?,
)
