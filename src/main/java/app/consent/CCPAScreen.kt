/*
 * Holds the text of a CCPA screen: title, body lines, three link labels and a back label.
 */
package app.consent

data class CCPAScreen(
    val title: String,
    val body: List<String>,
    val deleteDataLinkText: String,
    val accessDataLinkText: String,
    val privacyPolicyLinkText: String,
    val backLabel: String,
)
