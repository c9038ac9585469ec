/*
 * Concrete service whose Ktor engine defaults to null; all request logic is inherited.
 */
package gr.xe.shared.data.communicationapi.v9.jobs.externallink.service

import io.ktor.client.engine.HttpClientEngine

class DefaultJobsExternalLinkService(
    override val httpClientEngine: HttpClientEngine? = null,
) : JobsExternalLinkService
