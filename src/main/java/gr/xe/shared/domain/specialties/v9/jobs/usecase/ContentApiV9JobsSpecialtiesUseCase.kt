/*
 * Fetches job specialties from the content repository and hands back JobsProfsCategory items built
 * by JobsSpecialtiesMapper.
 */
package gr.xe.shared.domain.specialties.v9.jobs.usecase

import gr.xe.shared.data.contentapi.v9.jobs.specialties.repository.JobsSpecialtiesRepository
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.domain.specialties.v9.jobs.mapper.JobsSpecialtiesMapper

/**
 * Both collaborators default to new instances, so callers may build it without arguments or pass
 * substitutes.
 */
class ContentApiV9JobsSpecialtiesUseCase(
    private val specialtiesRepository: JobsSpecialtiesRepository = JobsSpecialtiesRepository(),
    private val specialtiesMapper: JobsSpecialtiesMapper = JobsSpecialtiesMapper()
) : JobsSpecialtiesUseCase {
    override suspend fun getAllSpecialties(): List<JobsProfsCategory> {
        // with puts the mapper's mapFrom extension in scope; results are neither filtered nor
        // cached.
        return with(specialtiesMapper) {
            specialtiesRepository.getAllSpecialties().mapFrom()
        }
    }
}
