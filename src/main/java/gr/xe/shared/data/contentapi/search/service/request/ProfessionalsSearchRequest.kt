/*
 * Carries a professionals search as a SearchRequest typed to ProfessionalsSearchFilters, with a
 * nullable query and filters.
 */
package gr.xe.shared.data.contentapi.search.service.request

data class ProfessionalsSearchRequest(
    override val q: String?,
    override val filters: ProfessionalsSearchFilters?,
    override val locale: String,
) : SearchRequest<ProfessionalsSearchFilters> {
    companion object {
        /**
         * The lang argument becomes the locale property, and all three arguments reach the
         * constructor unchanged.
         */
        fun from(
            q: String?,
            filters: ProfessionalsSearchFilters?,
            lang: String,
        ) = ProfessionalsSearchRequest(q, filters, lang)
    }
}
