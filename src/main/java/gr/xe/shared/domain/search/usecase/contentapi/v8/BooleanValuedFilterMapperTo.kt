/*
 * Builds a filter holding just true from a boolean read off the source object.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter

abstract class BooleanValuedFilterMapperTo<T, VF : ValuedFilter>(
    private val getBooleanValue: (T) -> Boolean?,
    private val filter: (List<Boolean>) -> VF,
) : ValuedFilterMapperTo<T, VF>() {
    /**
     * False and null both give null, so no filter is produced.
     */
    override fun T.mapTo(): VF? = if (getBooleanValue(this) == true) {
        filter(listOf(true))
    } else {
        null
    }
}
