/*
 * Jobs contract in which getAdDetails resolves to a JobsAd.
 */
package gr.xe.shared.contentapi.details.usecase

import gr.xe.shared.contentapi.search.usecase.ad.JobsAd

interface JobsAdDetailsUseCase: JobsProfsAdDetailsUseCase<JobsAd>
