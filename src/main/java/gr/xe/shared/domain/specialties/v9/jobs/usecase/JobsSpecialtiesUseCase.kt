/*
 * Contract for suspending lookups that return job specialties as JobsProfsCategory lists.
 */
package gr.xe.shared.domain.specialties.v9.jobs.usecase

import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory

interface JobsSpecialtiesUseCase {
    suspend fun getAllSpecialties(): List<JobsProfsCategory>
}
