/*
 * Picks the business vertical that a jobs/professionals details use case serves.
 */
package gr.xe.shared.domain.details.usecase.contentapi.v8

import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.details.usecase.JobsAdDetailsUseCase
import gr.xe.shared.domain.details.usecase.JobsProfsAdDetailsUseCase

/**
 * Only JobsAdDetailsUseCase implementations map to Jobs; every other implementation falls through
 * to Professionals.
 */
internal fun getVertical(vertical: JobsProfsAdDetailsUseCase<*>) =
    when (vertical) {
        is JobsAdDetailsUseCase -> BusinessVertical.Jobs
        else -> BusinessVertical.Professionals
    }
