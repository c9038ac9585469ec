/*
 * Names the details envelope whose result is an ad with a JobsProfsAdItem.
 */
package gr.xe.shared.contentapi.details.service.response

import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem

typealias JobsAdDetailsResponse = AdDetailsResponse<Ad<JobsProfsAdItem>>
