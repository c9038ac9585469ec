/*
 * Concrete jobs details service whose only state is an optional engine, null by default.
 */
package gr.xe.shared.data.contentapi.v9.jobs.details.service

import io.ktor.client.engine.HttpClientEngine

class DefaultJobsAdDetailsService(override val httpClientEngine: HttpClientEngine? = null) :
    JobsAdDetailsService
