/*
 * Names an ad holding a JobsProfsAdItem as the jobs details type.
 */
package gr.xe.shared.contentapi.details.service.response.ad

import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem

typealias JobsAdDetails = Ad<JobsProfsAdItem>
