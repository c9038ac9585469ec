/*
 * Wraps an item's keyword text in a one-element list of MultipleFieldsKeywordsFilter. The filter
 * is built by the injected keywordsFilterCtor, so the caller decides its shape.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.MultipleFieldsKeywordsFilter

class MultipleFieldsKeywordsFilterMapper<T>(internal val keywords: (T) -> String?, internal val keywordsFilterCtor: (String) -> MultipleFieldsKeywordsFilter) :
    MapperTo<T, List<MultipleFieldsKeywordsFilter>?> {
    override fun T.mapTo(): List<MultipleFieldsKeywordsFilter>? {
        // Null or blank keywords give null rather than an empty list.
        keywords(this)?.takeIf { it.isNotBlank() } ?.let { keyword ->
            return listOf(keywordsFilterCtor(keyword))
        }
        return null
    }
}
