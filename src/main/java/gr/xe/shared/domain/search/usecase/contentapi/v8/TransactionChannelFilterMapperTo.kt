/*
 * Maps T's transaction type into a TransactionChannelFilter through the enum-valued base class,
 * with transactionChannelMapper supplied as its enum mapper.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.TransactionChannelFilter
import gr.xe.shared.domain.search.model.PropertyTransactionType

/**
 * The channel mapper defaults to a new PropertyTransactionChannelMapper and is only passed to the
 * base class, not kept as a property.
 */
class TransactionChannelFilterMapperTo<T>(
    internal val transactionType: (T) -> PropertyTransactionType,
    transactionChannelMapper: PropertyTransactionChannelMapper = PropertyTransactionChannelMapper()
) : EnumValuedFilterMapperTo<T, PropertyTransactionType, TransactionChannelFilter>(
    value = transactionType,
    valuedFilterCtor = ::TransactionChannelFilter,
    enumMapperTo = transactionChannelMapper
)
