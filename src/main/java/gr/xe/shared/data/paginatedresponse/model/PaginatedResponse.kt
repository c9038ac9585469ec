/*
 * Pagination metadata plus results; each field defaults to null when unknown.
 */
package gr.xe.shared.data.paginatedresponse.model

data class PaginatedResponse<E>(
    val currentPage: Int? = null,
    val numberOfPages: Int? = null,
    val pageSize: Int? = null,
    val numberOfResults: Int? = null,
    val results: Collection<E>? = null
)
