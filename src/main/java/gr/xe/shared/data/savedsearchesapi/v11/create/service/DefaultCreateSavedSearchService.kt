/*
 * Concrete CreateSavedSearchService whose HTTP engine is null unless one is passed.
 */
package gr.xe.shared.data.savedsearchesapi.v11.create.service

import io.ktor.client.engine.HttpClientEngine

class DefaultCreateSavedSearchService(
    override val httpClientEngine: HttpClientEngine? = null,
) : CreateSavedSearchService
