package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.buildconfig.isStaging

/**
 * A null id yields an empty string rather than null, so callers must check for "".
 */
fun createUrlFromId(id: String?): String {
    return id?.let {
        "${getPropertyAdBaseUrl()}/$it"
    } ?: ""
}

private fun getPropertyAdBaseUrl(): String {
    return if (isStaging) "https://staging.listings.example/p" else "https://www.listings.example/p"
}
