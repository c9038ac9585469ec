/*
 * Names the same ad type as the jobs details, for professionals ads.
 */
package gr.xe.shared.contentapi.details.service.response.ad

import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.service.response.ad.JobsProfsAdItem

typealias ProfessionalsAdDetails = Ad<JobsProfsAdItem>
