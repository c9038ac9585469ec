/*
 * Pairs a pattern with a locale as a value-equal cache key.
 */
package gr.xe.kotlinx.datetime

import java.util.Locale

internal data class FormatterKey(
    val pattern: String,
    val locale: Locale
)
