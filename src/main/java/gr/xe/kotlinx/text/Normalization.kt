/*
 * Substring matching that ignores case, accents and Greek final sigma.
 */
package gr.xe.kotlinx.text

fun CharSequence.containsNormalized(other: CharSequence): Boolean =
    normalized().contains(other.normalized())

fun CharSequence.normalized(): String =
    transliterateToLatin().toLowerNoAccents()
