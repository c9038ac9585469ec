/*
 * Sends GET requests for one saved search by id or for a user's saved searches, decoding the body
 * into a caller-chosen SavedSearch subtype via the reified type parameter and sending the app
 * check token as a header. With a non-null mutex the request runs under the lock and returns from
 * there; otherwise the unlocked request runs.
 */
@file:JvmName("GetSavedSearchServiceKt")

package gr.xe.shared.savedsearchesapi.get.service

import gr.xe.kotlinx.collections.mapOfNotNullValues
import gr.xe.kotlinx.network.headerAppCheckToken
import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.savedsearchesapi.get.service.response.SavedSearch

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url

import kotlinx.coroutines.sync.withLock

suspend inline fun <reified SS: SavedSearch<*>> GetSavedSearchService.getSavedSearchImpl(appCheckToken: String, searchId: String): SS? {
    // The id goes into the path, so id 42 gives /savedsearches/42 and no query parameters are
    // needed.
    val path = "/savedsearches/$searchId"
    val headers = mapOf(headerAppCheckToken to appCheckToken)
    val queryParams = emptyMap<String, Any?>()
    val jsonNames = emptyMap<String, String>()
    mutex?.withLock {
        // If this service is configured with a critical section, then execute it in the critical section.
        httpClient.get {
            url(path)
            setQueryParams(queryParams, jsonNames)
            setHeaders(headers)
        }.call.body<SS>()
    }?.let { return it }
    // Reached only when mutex is null, because the locked branch returns its decoded result.
    return httpClient.get {
        url(path)
        setQueryParams(queryParams, jsonNames)
        setHeaders(headers)
    }.call.body<SS>()
}

suspend inline fun <reified SS: SavedSearch<*>> GetSavedSearchService.getSavedSearchesImpl(appCheckToken: String, userId: String): List<SS> {
    val path = "/savedsearches"
    val headers = mapOf(headerAppCheckToken to appCheckToken)
    // The user is picked by query parameter, so user 7 gives /savedsearches?userId=7.
    val queryParams = mapOfNotNullValues("userId" to userId)
    val jsonNames = emptyMap<String, String>()
    mutex?.withLock {
        // If this service is configured with a critical section, then execute it in the critical section.
        return httpClient.get {
            url(path)
            setQueryParams(queryParams, jsonNames)
            setHeaders(headers)
        }.call.body<List<SS>>()
    }
    return httpClient.get {
        url(path)
        setQueryParams(queryParams, jsonNames)
        setHeaders(headers)
    }.call.body<List<SS>>()
}
