/*
 * Holds initial screen strings and links; every field defaults to an empty string.
 */
package app.consent

data class InitScreen(
    val title: String = "",
    val body: String = "",
    val settings: String = "",
    val accept: String = "",
    val reject: String = "",
    val consentLink: String = "",
    val privacyPolicyLink: String = "",
    val privacyPolicyLinkText: String = "")
