/*
 * Loads one property ad by id through the repository, passing a public page URL built from that
 * id, and converts the result into a `PropertyAd`.
 */
package gr.xe.android.property.contentapi.details

import gr.xe.android.property.usecase.models.PropertyAd
import gr.xe.android.property.usecase.models.toPropertyAd
import gr.xe.shared.events.metadata.Metadata

class PropertyAdDetailsUseCase(private val repository: PropertyAdDetailsRepository = PropertyAdDetailsRepository()) {

    private fun createUrlFromId(id: String) = "https://www.listings.example/p/$id"

    suspend fun getAdDetails(id: String, metadata: Metadata): PropertyAd {
        val result = repository.getAdDetails(
            id = id,
            currentPageUrl = createUrlFromId(id),
            metadata = metadata
        ).result.toPropertyAd()
        return result
    }
}
