package gr.xe.androidx.datetime

import android.text.format.DateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale

/**
 * Converts milliseconds since the epoch to a formatted date string
 * using the provided locale and pattern.
 *
 * This function automatically resolves the most appropriate date pattern
 * for the given [locale] using [DateFormat], based on the provided region.
 *
 * @param [pattern] the date format pattern (see [DateFormat.getBestDateTimePattern]).
 * @param [milliseconds] the time in milliseconds since Unix epoch (1970-01-01T00:00:00Z).
 * @param [locale] the target locale, which influences date structure and symbols.
 * @return the formatted date string in the given [locale].
 */
fun convertMillisecondsToDate(
    pattern: String,
    milliseconds: Long,
    locale: Locale,
): String = DateTimeFormatter
    .ofPattern(
        // Select the best matching localized pattern based on the region.
        DateFormat.getBestDateTimePattern(
            locale,
            pattern,
        ),
        locale,
    )
    // Ensure the formatter uses the correct decimal symbols (e.g. Arabic numerals).
    .withDecimalStyle(DecimalStyle.of(locale))
    // Interpret the input as a pure UTC point in time.
    .let { formatter ->
        Instant
            .ofEpochMilli(milliseconds)
            .atZone(ZoneId.of("UTC"))
            .format(formatter)
    }
