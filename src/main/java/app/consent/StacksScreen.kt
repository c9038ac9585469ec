/*
 * Label text for the stacks screen; every value defaults to an empty string.
 */
package app.consent

data class StacksScreen(
    val title: String = "",
    val legalDescriptionTextLabel: String = "",
    val agreeToAllButton: String = "",
    val searchBarHint: String = "",
    val closeLabel: String = "",
    val backLabel: String = ""
)
