/*
 * Fixes the shared jobs/professionals details contract to return ProfessionalsAd.
 */
package gr.xe.shared.domain.details.usecase

import gr.xe.shared.domain.search.model.ProfessionalsAd

interface ProfessionalsAdDetailsUseCase : JobsProfsAdDetailsUseCase<ProfessionalsAd>
