/*
 * Pairs a display label with a link, both defaulting to empty strings.
 */
package app.consent

data class PublisherCustomLink(
    val label: String = "",
    val link: String = "",
)
