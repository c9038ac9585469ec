/*
 * Produces the excluded-valued-filters list for a search request, holding only the
 * transaction-channel filter or null when it is absent. The secondary constructor lets callers
 * pass just a transaction-type selector and get the default channel mapper.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter
import gr.xe.shared.domain.search.model.PropertyTransactionType

class ExcludedValuedFiltersMapper<T : Any?>(
    internal val transactionChannelFilterMapper: ExcludedTransactionChannelFilterMapperTo<T>,
) : MapperTo<T, List<ValuedFilter>?> {

    constructor(
        transactionType: (T) -> PropertyTransactionType,
    ) : this(
        ExcludedTransactionChannelFilterMapperTo(
            transactionType = transactionType,
        )
    )

    /**
     * A null filter leaves listOfNotNull empty, and takeIf then returns null instead of an empty
     * list.
     */
    override fun T.mapTo(): List<ValuedFilter>? =
        listOfNotNull(
            with(transactionChannelFilterMapper) { this@mapTo.mapTo() },
        ).takeIf(List<ValuedFilter>::isNotEmpty)
}
