/*
 * Groups the text for one consent options view into a single immutable value that is compared
 * field by field, as with any data class.
 */
package app.consent

/**
 * Every field defaults to an empty string, so callers may set only some labels and leave the rest
 * blank.
 */
data class OptionsScreen(
    val titleText: String = "",
    val bodyText: String = "",
    val legitimateInterestLink: String = "",
    val purposesLabel: String = "",
    val consentLabel: String = "",
    val specialPurposesAndFeaturesLabel: String = "",
    val agreeToAllButtonText: String = "",
    val saveAndExitButtonText: String = "",
    val legalDescriptionTextLabel: String = "",
    val otherPreferencesText: String = "",
    val noneLabel: String = "",
    val someLabel: String = "",
    val allLabel: String = "",
    val closeLabel: String = "",
    val backLabel: String = "",
    val showPartners: String = ""
)
