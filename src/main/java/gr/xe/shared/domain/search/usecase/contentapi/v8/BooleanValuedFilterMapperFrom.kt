/*
 * Reads a filter back as the first Boolean in its value list, skipping other types; a null filter
 * or no Boolean gives null.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter

abstract class BooleanValuedFilterMapperFrom<VF : ValuedFilter> : ValuedFilterMapperFrom<Boolean, VF>() {
    override fun VF?.mapFrom(): Boolean? = this
        ?.value
        ?.filterIsInstance<Boolean>()
        ?.firstOrNull()
}
