/*
 * Turns an item's keyword text into a KeywordFilter, or null when there is none.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.KeywordFilter

internal class KeywordsFilterMapper<T>(internal val keywords: (T) -> String?) : MapperTo<T, KeywordFilter?> {
    override fun T.mapTo(): KeywordFilter? {
        // Null, empty and whitespace-only text all give null; other text is kept untrimmed, so "
        // flat " stays " flat ".
        keywords(this)?.takeIf { it.isNotBlank() }?.let { keyword ->
            return KeywordFilter(text = keyword)
        }
        return null
    }
}
