/*
 * Maps a jobs ad response to the JobsAd model for details by delegating to the search mapping, so
 * both produce the same result.
 */
package gr.xe.shared.contentapi.details.usecase.ad

import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.contentapi.search.usecase.ad.JobsAd
import gr.xe.shared.contentapi.search.usecase.ad.toJobsAd

fun Ad<JobsProfsAdItem>.toJobsAdDetails(): JobsAd {
    return this.toJobsAd()
}
