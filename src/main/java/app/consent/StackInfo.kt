/*
 * One stack's id, label and state text, defaulting to 0 and empty strings.
 */
package app.consent

data class StackInfo(
    val id: Int = 0,
    val label: String = "",
    val state: String = "",
)
