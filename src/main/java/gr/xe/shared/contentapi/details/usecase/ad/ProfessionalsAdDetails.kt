/*
 * Maps a professionals ad response to the ProfessionalsAd model for details by delegating to
 * toProfessionalsAd, so details and search produce identical models.
 */
package gr.xe.shared.contentapi.details.usecase.ad

import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.usecase.ad.ProfessionalsAd
import gr.xe.shared.contentapi.search.usecase.ad.toProfessionalsAd

fun Ad<JobsProfsAdItem>.toProfessionalsAdDetails(): ProfessionalsAd {
    return this.toProfessionalsAd()
}
