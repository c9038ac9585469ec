/*
 * Reads a valued filter back as its list of strings.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter

abstract class StringValuedFilterMapperFrom<VF : ValuedFilter> : ValuedFilterMapperFrom<List<String>, VF>() {

    override fun VF?.mapFrom(): List<String>? {
        // A null filter or null value gives null, and any element that is not a String is dropped
        // from the list.
        return this
            ?.value
            ?.mapNotNull { it as? String }
    }
}
