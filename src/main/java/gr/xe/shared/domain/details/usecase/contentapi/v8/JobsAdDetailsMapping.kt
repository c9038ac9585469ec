/*
 * Converts a v8 Ad of JobsProfsAdItem into JobsAd by reusing the search mapping toJobsAd, so
 * details and search results share one conversion.
 */
package gr.xe.shared.domain.details.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.usecase.contentapi.v8.toJobsAd

internal fun Ad<JobsProfsAdItem>.toJobsAdDetails(): JobsAd = with(this) { toJobsAd() }
