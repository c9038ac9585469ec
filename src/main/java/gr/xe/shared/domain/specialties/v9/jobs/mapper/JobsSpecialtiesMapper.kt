/*
 * Turns content-API job specialties into JobsProfsCategory items; each entry yields one
 * JobsProfsCategoryLocalized, in input order.
 */
package gr.xe.shared.domain.specialties.v9.jobs.mapper

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.v9.jobs.specialties.model.JobSpecialty
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized

class JobsSpecialtiesMapper : MapperFrom<List<JobsProfsCategory>, List<JobSpecialty>> {
    override fun List<JobSpecialty>.mapFrom(): List<JobsProfsCategory> {
        return map {
            // The label takes the "en" entry and the name takes the "el" entry, each falling back
            // to an empty string when absent; mobileApiId is always empty.
            JobsProfsCategoryLocalized(
                id = it.id,
                label = it.label["en"] ?: "",
                name = it.label["el"] ?: "",
                mobileApiId = "",
            )
        }
    }
}
