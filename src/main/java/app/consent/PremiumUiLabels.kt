/*
 * Groups label text for links, non-IAB vendors and the USP do-not-sell screen; every field
 * defaults to empty, so a no-argument instance is valid.
 */
package app.consent

data class PremiumUiLabels(
    val linksTitle: String = "",
    val nonIabVendorsLabel: String = "",
    val uspDnsTitle: String = "",
    val uspDnsText: List<String> = listOf(),
    val uspDoNotSellToggleText: String = "",
    val uspPrivacyPolicyLinkText: String = "",
    val uspDeleteDataLinkText: String = "",
    val uspAccessDataLinkText: String = "",
    val uspAcceptButton: String = "",
    val initScreenCustomLinks: List<PublisherCustomLink> = ArrayList()
)
