package gr.xe.shared.data.savedsearchesapi.v11.get.service

import io.ktor.client.engine.HttpClientEngine

/**
 * Default implementation of [GetSavedSearchesService]
 *  @param httpClientEngine Provide your own ktor httpClientEngine or use the default inferred one
 */
class DefaultGetSavedSearchesService(
    override val httpClientEngine: HttpClientEngine? = null,
) : GetSavedSearchesService
