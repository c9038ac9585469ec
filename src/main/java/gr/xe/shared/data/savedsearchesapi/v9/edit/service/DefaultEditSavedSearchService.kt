/*
 * Implements EditSavedSearchService with an optional engine, defaulting to null.
 */
package gr.xe.shared.data.savedsearchesapi.v9.edit.service

import io.ktor.client.engine.HttpClientEngine

class DefaultEditSavedSearchService(
    override val httpClientEngine: HttpClientEngine? = null
) : EditSavedSearchService
