/*
 * A concrete CreateSavedSearchService with an optional HTTP engine; the no-argument constructor
 * passes null.
 */
package gr.xe.shared.data.savedsearchesapi.v9.create.service

import io.ktor.client.engine.HttpClientEngine

class DefaultCreateSavedSearchService(
    override val httpClientEngine: HttpClientEngine?,
) : CreateSavedSearchService {
    constructor() : this(null)
}
