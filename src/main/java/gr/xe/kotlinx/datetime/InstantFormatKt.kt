/*
 * Formats a java.time Instant as text in UTC using a pattern and locale. Each pattern and locale
 * pair gets one formatter, built on first use and kept in a file-level map keyed by FormatterKey,
 * so later calls with the same pair reuse it.
 */
package gr.xe.kotlinx.datetime

import android.annotation.SuppressLint
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

private val formatters: MutableMap<FormatterKey, DateTimeFormatter> = mutableMapOf()

@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
private fun createFormatter(pattern: String, locale: Locale): DateTimeFormatter = DateTimeFormatter
    .ofPattern(pattern, locale)
    .withZone(ZoneOffset.UTC)

@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
fun Instant.format(pattern: String, locale: Locale = Locale.US): String = formatter(pattern, locale).format(this)

private fun formatter(pattern: String, locale: Locale): DateTimeFormatter {
    val key = FormatterKey(pattern, locale)
    // A formatter is built and stored only on a cache miss.
    return formatters[key]
        ?: createFormatter(pattern, locale)
            .also { formatters[key] = it }
}
