/*
 * Builds a valued filter of type VF from the string list that T supplies.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter

abstract class StringValuedFilterMapperTo<T, VF : ValuedFilter>(
    internal val values: (T) -> List<String>?,
    private val valuedFilterCtor: (List<String>) -> VF
) : ValuedFilterMapperTo<T, VF>() {

    override fun T.mapTo(): VF? {
        // A null list yields no filter, but an empty list still builds one.
        return values(this)
            ?.let(valuedFilterCtor)
    }
}
