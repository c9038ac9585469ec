/*
 * Supplies job specialties from an ordered list of data sources; by default that list holds one
 * cache source wrapping a file source.
 */
package gr.xe.shared.data.contentapi.v9.jobs.specialties.repository

import gr.xe.shared.data.contentapi.v9.jobs.specialties.datasource.CacheJobsSpecialtiesDataSource
import gr.xe.shared.data.contentapi.v9.jobs.specialties.datasource.FileJobsSpecialtiesDataSource
import gr.xe.shared.data.contentapi.v9.jobs.specialties.datasource.JobsSpecialtiesDataSource
import gr.xe.shared.data.contentapi.v9.jobs.specialties.model.JobSpecialty

/**
 * Repository providing access to job specialties.
 *
 * Data sources are queried in order; the first non-empty result is returned.
 */
class JobsSpecialtiesRepository(
    private val dataSources: List<JobsSpecialtiesDataSource> = listOf(
        CacheJobsSpecialtiesDataSource(FileJobsSpecialtiesDataSource())
    )
) {
    suspend fun getAllSpecialties(): List<JobSpecialty> {
        // An empty result counts as no data, so the next source is tried; sources after the first
        // non-empty one are never called.
        for (datasource in dataSources) {
            val response = datasource.getAllSpecialties()
            if (response.isNotEmpty()) {
                return response
            }
        }
        // Reached when every source returns empty or the list has no sources.
        return emptyList()
    }
}
