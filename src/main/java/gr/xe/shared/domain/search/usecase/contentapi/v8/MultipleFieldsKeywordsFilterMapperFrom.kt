/*
 * Reverses the multi-field keyword mapping by reading the text of the first filter.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.request.filters.MultipleFieldsKeywordsFilter

internal class MultipleFieldsKeywordsFilterMapperFrom : MapperFrom<String?, List<MultipleFieldsKeywordsFilter>?> {
    override fun List<MultipleFieldsKeywordsFilter>?.mapFrom(): String? {
        // A null or empty list gives null, and any filters after the first are ignored.
        return this?.firstOrNull()?.text
    }
}
