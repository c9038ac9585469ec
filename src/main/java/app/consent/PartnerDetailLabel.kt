/*
 * Carries the label strings for a partner's details view, including the yes/no, days and seconds
 * wording.
 */
package app.consent

/**
 * All labels default to empty, and copy can replace one label while keeping the others.
 */
data class PartnerDetailLabel(
    val purposesLabel: String = "",
    val legitimateIntLabel: String = "",
    val specialPurposesLabel: String = "",
    val featuresLabel: String = "",
    val specialFeaturesLabel: String = "",
    val dataDeclarationsLabel: String = "",
    val privacyPolicyLabel: String = "",
    val cookieMaxAgeLabel: String = "",
    val daysLabel: String = "",
    val secondsLabel: String = "",
    val disclosureLabel: String = "",
    val cookieAccessLabel: String = "",
    val yesLabel: String = "",
    val noLabel: String = "",
    val backLabel: String = ""
)
