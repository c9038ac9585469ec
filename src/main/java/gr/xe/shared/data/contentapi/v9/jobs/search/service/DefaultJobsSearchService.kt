/*
 * Concrete jobs search service that takes all of its behavior from the JobsSearchService defaults.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service

internal class DefaultJobsSearchService : JobsSearchService {
}
