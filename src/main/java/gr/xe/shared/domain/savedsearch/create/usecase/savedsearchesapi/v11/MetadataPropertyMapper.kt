/*
 * Maps property search filters to content-API metadata without reading any filter value. Every
 * call yields the same request type and originating vertical, which mark the request as a property
 * saved search.
 */
package gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v11

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.domain.search.model.PropertySearchFilters

class MetadataPropertyMapper :
    MapperTo<PropertySearchFilters, MetadataContentApi> {
    override fun PropertySearchFilters.mapTo(): MetadataContentApi {
        return MetadataContentApi(
            requestType = "saved_search",
            originatorVertical = "property"
        )
    }
}
