/*
 * Concrete service whose no-argument constructor leaves the optional HTTP client engine null.
 */
package gr.xe.shared.data.communicationapi.v9.jobs.contactform.submit.service

import io.ktor.client.engine.HttpClientEngine

class DefaultJobsSubmitContactFormService(
    override val httpClientEngine: HttpClientEngine?
): JobsSubmitContactFormService {

    constructor() : this(null)
}
