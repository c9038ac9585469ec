/*
 * Builds a mapper that turns any T into a TransactionTypeFilter by reading a
 * PropertyTransactionType with the given lambda and handing it, the filter's constructor and an
 * enum mapper to EnumValuedFilterMapperTo.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.TransactionTypeFilter
import gr.xe.shared.domain.search.model.PropertyTransactionType

/**
 * Callers can inject their own PropertyTransactionTypeMapper; otherwise a fresh default instance
 * is used.
 */
class TransactionTypeFilterMapperTo<T>(
    internal val transactionType: (T) -> PropertyTransactionType,
    transactionTypeMapper: PropertyTransactionTypeMapper = PropertyTransactionTypeMapper()
) :
    EnumValuedFilterMapperTo<T, PropertyTransactionType, TransactionTypeFilter>(
        transactionType,
        ::TransactionTypeFilter,
        transactionTypeMapper
    )
