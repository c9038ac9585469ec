/*
 * Parses a date string with a pattern and locale, throwing ParseException when the text cannot be
 * parsed from its start.
 */
package app.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateParser {
    @Throws(ParseException::class)
    fun parseDate(
        dateString: String,
        format: String = "yyyy-MM-dd'T'HH:mm:ss",
        locale: Locale
    ): Date? {
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe.
        val sdf = SimpleDateFormat(format, locale)
        return sdf.parse(dateString)
    }
}
