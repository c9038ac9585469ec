/*
 * Holds mobile UI labels, plus two string lists of summary-screen reject text; all default to
 * empty.
 */
package app.consent

/**
 * Every parameter has a default, so callers can construct it with no arguments or name only the
 * labels they supply.
 */
data class MobileUiLabels(
    val doneLabel: String = "",
    val searchLabel: String = "",
    val cancelLabel: String = "",
    val showVendorsLabel: String = "",
    val showIabLabel: String = "",
    val consentLabel: String = "",
    val flexPurposesLabel: String = "",
    val cookieAccessBodyText: String = "",
    val noneLabel: String = "",
    val someLabel: String = "",
    val allLabel: String = "",
    val closeLabel: String = "",
    val allVendorsLabel: String = "",
    val summaryScreenBodyRejectService: List<String> = emptyList(),
    val summaryScreenBodyTextReject: List<String> = emptyList()
)
