/*
 * Configures the generic enum-valued filter mapper to build a TransactionChannelFilter: the
 * transactionType selector reads a PropertyTransactionType from the source, and
 * ExcludedPropertyTransactionChannelMapper converts that enum for the filter's constructor.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.TransactionChannelFilter
import gr.xe.shared.domain.search.model.PropertyTransactionType

class ExcludedTransactionChannelFilterMapperTo<T : Any?>(
    internal val transactionType: (T) -> PropertyTransactionType,
    transactionChannelMapper: ExcludedPropertyTransactionChannelMapper = ExcludedPropertyTransactionChannelMapper(),
) : EnumValuedFilterMapperTo<T, PropertyTransactionType, TransactionChannelFilter>(
    value = transactionType,
    valuedFilterCtor = ::TransactionChannelFilter,
    enumMapperTo = transactionChannelMapper,
)
