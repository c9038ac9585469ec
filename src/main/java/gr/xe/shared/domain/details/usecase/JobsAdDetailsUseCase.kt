/*
 * Fixes the shared jobs/professionals details contract to return JobsAd.
 */
package gr.xe.shared.domain.details.usecase

import gr.xe.shared.domain.search.model.JobsAd

interface JobsAdDetailsUseCase : JobsProfsAdDetailsUseCase<JobsAd>
