/*
 * Professionals contract in which getAdDetails resolves to a ProfessionalsAd.
 */
package gr.xe.shared.contentapi.details.usecase

import gr.xe.shared.contentapi.search.usecase.ad.ProfessionalsAd

interface ProfessionalsAdDetailsUseCase: JobsProfsAdDetailsUseCase<ProfessionalsAd>
