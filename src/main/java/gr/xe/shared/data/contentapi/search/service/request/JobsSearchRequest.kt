/*
 * Carries a jobs search as a SearchRequest typed to JobsSearchFilters, with a nullable query and
 * filters and a non-null locale.
 */
package gr.xe.shared.data.contentapi.search.service.request

data class JobsSearchRequest(
    override val q: String?,
    override val filters: JobsSearchFilters?,
    override val locale: String,
) : SearchRequest<JobsSearchFilters> {
    companion object {
        fun from(
            q: String?,
            filters: JobsSearchFilters?,
            locale: String,
        ) = JobsSearchRequest(q, filters, locale)
    }
}
