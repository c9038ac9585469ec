/*
 * Concrete delete service whose engine defaults to null; all request logic is inherited from the
 * interface.
 */
package gr.xe.shared.data.savedsearchesapi.v9.delete.service

import io.ktor.client.engine.HttpClientEngine

internal class DefaultDeleteSavedSearchService(
    override val httpClientEngine: HttpClientEngine? = null
) : DeleteSavedSearchService
