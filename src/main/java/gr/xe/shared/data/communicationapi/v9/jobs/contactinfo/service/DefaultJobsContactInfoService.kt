/*
 * Concrete JobsContactInfoService whose optional Ktor engine defaults to null, inheriting
 * getContactInfo.
 */
package gr.xe.shared.data.communicationapi.v9.jobs.contactinfo.service

import io.ktor.client.engine.HttpClientEngine

class DefaultJobsContactInfoService(
    override val httpClientEngine: HttpClientEngine? = null
) : JobsContactInfoService
