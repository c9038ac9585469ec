/*
 * Builds the search request filters for a unique-property lookup from PropertyUniqueSearchFilters.
 * Three sub-mappers each turn one field into an optional valued filter, and an AdGroupIdFilter for
 * adGroupId is appended. The special filters are the fixed defaults from
 * PropertySearchUniqueUseCase.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.AdGroupIdFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.Filters
import gr.xe.shared.domain.search.model.PropertyUniqueSearchFilters
import gr.xe.shared.domain.search.usecase.PropertySearchUniqueUseCase

class PropertyUniqueFiltersMapper(
    internal val itemTypeFilterMapper: ItemTypeFilterMapperTo<PropertyUniqueSearchFilters>,
    internal val transactionTypeFilterMapper: TransactionTypeFilterMapperTo<PropertyUniqueSearchFilters>,
    internal val transactionChannelFilterMapper: TransactionChannelFilterMapperTo<PropertyUniqueSearchFilters>,
) : MapperTo<PropertyUniqueSearchFilters, Filters> {
    /**
     * In the default wiring, the transaction type and transaction channel mappers both read
     * propertyTransactionType, so that one field feeds two filters.
     */
    constructor() : this(
        ItemTypeFilterMapperTo(PropertyUniqueSearchFilters::propertyType),
        TransactionTypeFilterMapperTo(PropertyUniqueSearchFilters::propertyTransactionType),
        TransactionChannelFilterMapperTo(PropertyUniqueSearchFilters::propertyTransactionType)
    )

    /**
     * listOfNotNull drops any sub-mapper that returns null. The ad group filter is never null, so
     * it is always present and always last.
     */
    override fun PropertyUniqueSearchFilters.mapTo(): Filters = Filters(
        specialFilters = PropertySearchUniqueUseCase.DEFAULT_SPECIAL_FILTERS,
        valuedFilters = listOfNotNull(
            with(itemTypeFilterMapper) { this@mapTo.mapTo() },
            with(transactionTypeFilterMapper) { this@mapTo.mapTo() },
            with(transactionChannelFilterMapper) { this@mapTo.mapTo() },
            AdGroupIdFilter(
                listOf(adGroupId)
            )
        ),
    )
}
