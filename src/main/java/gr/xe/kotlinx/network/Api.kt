/*
 * Extension functions on Api build GET, POST, PUT and DELETE requests and run them through the
 * Api's cached httpClient. Each call goes through executeRequest, which holds the Api's mutex when
 * one is set. A request is built from an endpoint, query-parameter maps and a header map.
 * Responses are decoded into R by the client's content negotiation, except in getHttpResponse,
 * which returns the raw response. Because the functions are inline with reified types, the body
 * and result types reach Ktor's type info at each call site.
 */
package gr.xe.kotlinx.network

import io.ktor.client.engine.HttpClientEngine
import kotlinx.coroutines.sync.Mutex
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.sync.withLock

/**
 * Implementations supply baseUrl; the engine and mutex are optional. Together with plugins, these
 * values select which cached client is used.
 */
interface Api : PluginProvider {

    /**
     * Part of the client cache key, and used as the default request URL that each call's endpoint
     * is combined with.
     */
    val baseUrl: String

    /**
     * Null builds the client with Ktor's default engine. A non-null engine is also part of the
     * cache key.
     */
    val httpClientEngine: HttpClientEngine? get() = null

    /**
     * When non-null, every request made through executeRequest on Apis sharing this Mutex runs one
     * at a time.
     */
    val mutex: Mutex? get() = null
}

@OptIn(InternalAPI::class)
public suspend inline fun <reified R : Any, reified T : Any> Api.post(
    endpoint: String,
    queryParams: Map<String, String> = mapOf(),
    multiQueryParams: Map<String, Iterable<String>> = mapOf(),
    headers: Map<String, String> = mapOf(),
    body: T?
): R? {
    // Response decoding runs inside the locked block.
    return executeRequest {
        // A fresh builder is made on each call, inside the locked block.
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.url(endpoint)
        httpRequestBuilder.setQueryParams(queryParams, multiQueryParams)
        httpRequestBuilder.setHeaders(headers)
        httpRequestBuilder.apply {
            // With a null body, NullBody sends no content. OutgoingContent is sent as-is with no
            // bodyType, so content negotiation does not serialize it again. Any other value is
            // serialized using T's type info.
            when (body) {
                null -> {
                    this.body = NullBody
                    bodyType = typeInfo<T>()
                }
                is OutgoingContent -> {
                    this.body = body
                    bodyType = null
                }
                else -> {
                    this.body = body
                    bodyType = typeInfo<T>()
                }
            }
        }
        // The method is set last, after the URL, query parameters, headers and body are in place.
        httpRequestBuilder.method = HttpMethod.Post

        val httpClient = this.httpClient
        // Executing through the shared client applies its defaults, JSON setup, Api plugins,
        // timeout and logging to this request.
        val httpStatement = HttpStatement(httpRequestBuilder, httpClient)
        val call: HttpResponse = httpStatement.execute()
        call.body<R?>()
    }
}

/**
 * Builds the request the same way as post, differing only in the HTTP method.
 */
@OptIn(InternalAPI::class)
public suspend inline fun <reified R : Any, reified T : Any> Api.put(
    endpoint: String,
    queryParams: Map<String, String> = mapOf(),
    multiQueryParams: Map<String, Iterable<String>> = mapOf(),
    headers: Map<String, String> = mapOf(),
    body: T?
): R? {
    // As with post, response decoding runs inside the locked block.
    return executeRequest {
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.url(endpoint)
        httpRequestBuilder.setQueryParams(queryParams, multiQueryParams)
        httpRequestBuilder.setHeaders(headers)
        httpRequestBuilder.apply {
            when (body) {
                null -> {
                    this.body = NullBody
                    bodyType = typeInfo<T>()
                }
                is OutgoingContent -> {
                    this.body = body
                    bodyType = null
                }
                else -> {
                    this.body = body
                    bodyType = typeInfo<T>()
                }
            }
        }
        // This is the only line that differs from post.
        httpRequestBuilder.method = HttpMethod.Put

        val httpClient = this.httpClient
        val httpStatement = HttpStatement(httpRequestBuilder, httpClient)
        val call: HttpResponse = httpStatement.execute()
        call.body<R?>()
    }
}

/**
 * Returns the response without decoding, for callers that need the status or headers. Since the
 * client sets expectSuccess, a status of 300 or above throws instead of returning.
 */
public suspend inline fun Api.getHttpResponse(
    endpoint: String,
    queryParams: Map<String, String> = mapOf(),
    multiQueryParams: Map<String, Iterable<String>> = mapOf(),
    headers: Map<String, String> = mapOf()
): HttpResponse {
    return executeRequest {
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.url(endpoint)
        httpRequestBuilder.setQueryParams(queryParams, multiQueryParams)
        httpRequestBuilder.setHeaders(headers)
        httpRequestBuilder.method = HttpMethod.Get
        val httpClient = this.httpClient
        val httpStatement = HttpStatement(httpRequestBuilder, httpClient)
        httpStatement.execute()
    }
}

/**
 * Executes a GET under the lock and then decodes the response into R.
 */
public suspend inline fun <reified R : Any> Api.get(
    endpoint: String,
    queryParams: Map<String, String> = mapOf(),
    multiQueryParams: Map<String, Iterable<String>> = mapOf(),
    headers: Map<String, String> = mapOf()
): R? {
    val response: HttpResponse = executeRequest {
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.url(endpoint)
        httpRequestBuilder.setQueryParams(queryParams, multiQueryParams)
        httpRequestBuilder.setHeaders(headers)
        httpRequestBuilder.method = HttpMethod.Get
        val httpClient = this.httpClient
        val httpStatement = HttpStatement(httpRequestBuilder, httpClient)
        httpStatement.execute()
    }
    // The body is read after the lock has been released
    return response.body<R?>()
}

/**
 * Sends a DELETE with no body and decodes the response into R.
 */
public suspend inline fun <reified R : Any> Api.delete(
    endpoint: String,
    queryParams: Map<String, String> = mapOf(),
    multiQueryParams: Map<String, Iterable<String>> = mapOf(),
    headers: Map<String, String> = mapOf()
): R? {
    // Decoding happens inside the block, so the lock stays held until the body is read.
    return executeRequest {
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.url(endpoint)
        httpRequestBuilder.setQueryParams(queryParams, multiQueryParams)
        httpRequestBuilder.setHeaders(headers)
        httpRequestBuilder.method = HttpMethod.Delete
        val httpClient = this.httpClient
        val httpStatement = HttpStatement(httpRequestBuilder, httpClient)
        val response: HttpResponse = httpStatement.execute()
        response.body<R?>()
    }
}

/**
 * Runs the block under the mutex when one is set, and without a lock otherwise. The block runs
 * exactly once.
 */
public suspend inline fun <R : Any?> Api.executeRequest(block: () -> R): R {
    // Runs under the mutex when one is set; otherwise the block runs without a lock
    val lock = mutex

    // withLock unlocks in a finally block, so a request that throws, for example after retries or
    // on a status of 300 or above, still releases the mutex.
    return if (lock != null) lock.withLock { block() } else block()
}

/**
 * Each entry is appended as one header value, and headers already on the builder are kept.
 */
public fun HttpRequestBuilder.setHeaders(headers: Map<String, String> = mapOf()) {
    headers {
        headers.forEach { entry ->
            append(entry.key, entry.value)
        }
    }
}

/**
 * For example, queryParams {page=2} and multiQueryParams {id=[1,3]} give ?page=2&id=1&id=3. Empty
 * maps add nothing.
 */
public fun HttpRequestBuilder.setQueryParams(
    queryParams: Map<String, String> = mapOf(),
    multiQueryParams: Map<String, Iterable<String>> = mapOf()
) {
    url {
        queryParams.forEach { entry ->
            parameters.append(entry.key, entry.value)
        }

        // Each value becomes its own repeated parameter, and an empty iterable adds nothing for
        // its key.
        multiQueryParams.forEach { entry ->
            entry.value.forEach { value ->
                parameters.append(entry.key, value)
            }
        }
    }
}
