/*
 * Converts a search result of one PropertyAd model into the other, keeping paging unchanged and
 * mapping each ad through the injected PropertyAdMapper.
 */
package gr.xe.android.property.model

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.search.model.SearchResult

class SearchResultMapper(
    private val propertyAdMapper: PropertyAdMapper = PropertyAdMapper()
) : MapperFrom<SearchResult<PropertyAd>, gr.xe.shared.domain.search.model.SearchResult<gr.xe.shared.domain.search.model.PropertyAd>> {

    override fun gr.xe.shared.domain.search.model.SearchResult<gr.xe.shared.domain.search.model.PropertyAd>.mapFrom(): SearchResult<PropertyAd> {
        // The element mapFrom extension is only callable inside with(propertyAdMapper), which
        // supplies its receiver.
        return SearchResult(
            paging = paging,
            results = with(propertyAdMapper) { results.map { it.mapFrom() } }
        )
    }
}
