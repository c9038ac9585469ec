/*
 * Wraps a list of Disclosure entries, empty by default when none are given.
 */
package app.consent

data class CookieDisclosure(
    val disclosures: List<Disclosure> = ArrayList()
)
