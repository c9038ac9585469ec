/*
 * Converts a v8 Ad of JobsProfsAdItem into ProfessionalsAd by reusing the search mapping
 * toProfessionalsAd, so details and search results share one conversion.
 */
package gr.xe.shared.domain.details.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.domain.search.model.ProfessionalsAd
import gr.xe.shared.domain.search.usecase.contentapi.v8.toProfessionalsAd

internal fun Ad<JobsProfsAdItem>.toProfessionalsAdDetails(): ProfessionalsAd = with(this) { toProfessionalsAd() }
