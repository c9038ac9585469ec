/*
 * Fetches a property ad's details over Content API v8 and converts the response's result with
 * PropertyAdMapper; the repository and mapper default to new instances.
 */
package gr.xe.shared.domain.details.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.details.repository.PropertyAdDetailsRepository
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.details.usecase.PropertyAdDetailsUseCase
import gr.xe.shared.domain.search.model.PropertyAd
import gr.xe.shared.domain.search.usecase.contentapi.v8.PropertyAdMapper
import gr.xe.shared.domain.search.usecase.contentapi.v8.createUrlFromId

class ContentApiV8PropertyAdDetailsUseCase internal constructor(
    private val repository: PropertyAdDetailsRepository = PropertyAdDetailsRepository(),
    private val propertyAdMapper: PropertyAdMapper = PropertyAdMapper()
) : PropertyAdDetailsUseCase {
    override suspend fun getAdDetails(appCheckToken: String, id: String, metadata: Metadata): PropertyAd {
        // Property URLs come from the search package's top-level createUrlFromId, with no vertical
        // lookup.
        val url = createUrlFromId(id)
        // mapFrom is a PropertyAdMapper extension, reached through with.
        return with(propertyAdMapper) { repository.getAdDetails(appCheckToken, id, url, metadata).result.mapFrom() }
    }
}
