/*
 * Holds one disclosure record whose fields all default to empty or zero.
 */
package app.consent

data class Disclosure(
    val identifier: String = "",
    val type: String = "",
    val maxAgeSeconds: Int = 0,
    val domain : String = "",
    val purposes : List<Int> = ArrayList()
)
