/*
 * Builds a PaginatedResponse from an HTTP GET response. It reads the page number, page count, page
 * size and total count from pagination headers, and attaches results that the caller supplies.
 */
package gr.xe.shared.data.paginatedresponse

import gr.xe.shared.data.paginatedresponse.model.PaginatedResponse
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

fun <E> HttpResponse.toPaginatedResponse(results: Collection<E>? = null): PaginatedResponse<E> {
    // check throws IllegalStateException when the originating request method is not GET, before
    // any header is read.
    check(httpRequestMethod == HttpMethod.Get) {
        "Attempting to return paginated response via non Http GET request"
    }
    return PaginatedResponse(
        currentPage = this.page,
        numberOfPages = this.numberOfPages,
        pageSize = this.pageSize,
        numberOfResults = this.numberOfResults,
        results = results
    )
}

/**
 * Each header getter yields null when the header is missing or is not a valid Int, e.g. "abc" or
 * "3.5".
 */
private val HttpResponse.numberOfResults: Int?
    get() = headers["pagination-total-count"]?.toIntOrNull()

private val HttpResponse.numberOfPages: Int?
    get() = headers["pagination-total-pages"]?.toIntOrNull()

private val HttpResponse.page: Int?
    get() = headers["pagination-page"]?.toIntOrNull()

private val HttpResponse.pageSize: Int?
    get() = headers["pagination-size"]?.toIntOrNull()

private val HttpResponse.httpRequestMethod: HttpMethod
    get() = call.request.method
