/*
 * Pairs a disclosure label with a back label, and both default to empty strings.
 */
package app.consent

data class PartnersDisclosureLabels(val disclosureLabel: String = "",
                                    val backLabel: String = ""
)
