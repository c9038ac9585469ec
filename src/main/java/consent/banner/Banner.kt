/*
 * Holds the texts for one consent banner: title, section title, description and confirm label.
 */
package consent.banner

data class Banner(
    val title: String = "",
    val sectionTitle: String = "",
    val description: String = "",
    val confirm: String = "",
)
