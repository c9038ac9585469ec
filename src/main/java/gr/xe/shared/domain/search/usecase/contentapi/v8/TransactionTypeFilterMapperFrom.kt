/*
 * Reads a TransactionTypeFilter back into a PropertyTransactionType through the enum-valued base
 * reader.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.TransactionChannelFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.TransactionTypeFilter
import gr.xe.shared.domain.search.model.PropertyTransactionType

class TransactionTypeFilterMapperFrom(transactionTypeMapperFrom: PropertyTransactionTypeMapperFrom) : EnumValuedFilterMapperFrom<PropertyTransactionType, TransactionTypeFilter>(transactionTypeMapperFrom) {

    /**
     * Builds the type reader from a channel filter, which may be null, so the reader is configured
     * with that channel filter.
     */
    constructor(
        transactionChannelFilter: TransactionChannelFilter?
    ) : this(
        transactionTypeMapperFrom = PropertyTransactionTypeMapperFrom(transactionChannelFilter)
    )
}
