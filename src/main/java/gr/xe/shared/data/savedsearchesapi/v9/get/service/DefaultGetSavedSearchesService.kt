/*
 * Concrete service that takes all its request logic from the interface default; the engine is
 * optional.
 */
package gr.xe.shared.data.savedsearchesapi.v9.get.service

import io.ktor.client.engine.HttpClientEngine

class DefaultGetSavedSearchesService(
    override val httpClientEngine: HttpClientEngine? = null,
) : GetSavedSearchesService
