/*
 * Implements JobsSpecialtiesUseCase by returning the repository's categories unchanged, with no
 * mapping step.
 */
package gr.xe.shared.domain.specialties.v9.jobs.usecase

import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategoriesRepository
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory

/**
 * The repository defaults to a new instance when none is passed in.
 */
class MobileApiJobsProfsCategoriesUseCase(
    private val jobsProfsCategoriesRepository: JobsProfsCategoriesRepository = JobsProfsCategoriesRepository()
) : JobsSpecialtiesUseCase {
    override suspend fun getAllSpecialties(): List<JobsProfsCategory> {
        return jobsProfsCategoriesRepository.getAllCategories()
    }
}
