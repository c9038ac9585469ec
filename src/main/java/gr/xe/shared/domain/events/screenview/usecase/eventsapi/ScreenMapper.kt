/*
 * Maps Screen values to route strings and back. Fixed routes are compared directly. For routes
 * that carry an ad or account id, the route is rebuilt from the string's own segments and compared
 * with the original, so only an exact match gives the typed screen.
 */
package gr.xe.shared.domain.events.screenview.usecase.eventsapi

import gr.xe.kotlinx.mapper.Mapper
import gr.xe.shared.domain.events.screenview.model.Screen

class ScreenMapper : Mapper<Screen, String> {
    /**
     * Takes the second slash-separated segment, so "accounts/42/jobs/saved-searches" gives "42".
     * If there is no second segment, it gives an empty string.
     */
    internal fun String.getAccountId(): String = split("/").getOrNull(1).orEmpty()

    internal fun String.getAdId(): String = substringAfterLast("/")

    override fun String.mapFrom(): Screen = when {
        this == "propertySearch" -> Screen.Property.SearchResults
        this == "propertyFilters" -> Screen.Property.Filters
        this == "jobs/results" -> Screen.Jobs.SearchResults
        this == "jobs/filters" -> Screen.Jobs.Filters
        // For "jobs/details/7", getAdId returns "7" and the rebuilt route matches, so the result
        // is Details("7"). A trailing "jobs/details/" also matches and gives Details("").
        this == "jobs/details/${getAdId()}" -> Screen.Jobs.Details(getAdId())
        this == "jobs/contact-form/${getAdId()}" -> Screen.Jobs.ContactForm(getAdId())
        this == "accounts/${getAccountId()}/jobs/saved-searches" -> Screen.Jobs.SavedSearches(getAccountId())
        else -> Screen.Unknown
    }

    override fun Screen.mapTo(): String = when (this) {
        Screen.Home -> "home"
        Screen.Property.SearchResults -> "propertySearch"
        Screen.Property.Filters -> "propertyFilters"
        is Screen.Property.SavedSearches -> "accounts/${accountId}/property/saved-searches"
        Screen.Jobs.SearchResults -> "jobs/results"
        Screen.Jobs.Filters -> "jobs/filters"
        is Screen.Jobs.Details -> "jobs/details/${adId}"
        is Screen.Jobs.ContactForm -> "jobs/contact-form/${adId}"
        is Screen.Jobs.SavedSearches -> "accounts/${accountId}/jobs/saved-searches"
        Screen.Unknown -> ""
    }
}
