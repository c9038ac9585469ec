/*
 * Lowercases with the default locale, then strips accents.
 */
package gr.xe.kotlinx.text

import java.util.Locale

fun CharSequence.toLowerNoAccents(): String =
    toString().lowercase(Locale.getDefault()).removeAccents()
