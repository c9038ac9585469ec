/*
 * Names the details envelope for professionals ads, which has the same shape as the jobs one.
 */
package gr.xe.shared.contentapi.details.service.response

import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem

typealias ProfessionalsAdDetailsResponse = AdDetailsResponse<Ad<JobsProfsAdItem>>
