/*
 * Contract for loading one ad's details by id, given an app check token and metadata.
 */
package gr.xe.shared.contentapi.details.usecase

import gr.xe.shared.contentapi.search.usecase.ad.JobsProfsAd
import gr.xe.shared.events.metadata.Metadata

interface JobsProfsAdDetailsUseCase<AD: JobsProfsAd> {

	suspend fun getAdDetails(appCheckToken: String, id: String, metadata: Metadata): AD

}
