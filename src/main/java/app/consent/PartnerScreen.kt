/*
 * Bundles the text for a partner list view, such as its search hint and its menu labels.
 */
package app.consent

data class PartnerScreen(
    val title: String = "",
    val bodyText: String = "",
    val searchBarHint: String = "",
    val partnersLabel: String = "",
    val showAllVendorsMenu: String = "",
    val showIABVendorsMenu: String = "",
    val backLabel: String = ""
)
