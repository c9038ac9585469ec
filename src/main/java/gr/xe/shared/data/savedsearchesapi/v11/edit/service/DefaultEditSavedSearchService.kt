/*
 * Concrete edit service whose only state is an optional HTTP engine.
 */
package gr.xe.shared.data.savedsearchesapi.v11.edit.service

import io.ktor.client.engine.HttpClientEngine

internal class DefaultEditSavedSearchService(
    override val httpClientEngine: HttpClientEngine? = null
) : EditSavedSearchService
