/*
 * Adds ISO string output and calendar-day subtraction to kotlinx.datetime Instant, where a day's
 * length follows the given time zone.
 */
package gr.xe.kotlinx.datetime

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus

public val Instant.isoInstant: String
    get() = this.toString()

public fun Instant.minusDays(days: Long, timeZone: TimeZone = TimeZone.currentSystemDefault()): Instant {
    return minus(value = days, unit = DateTimeUnit.DAY, timeZone = timeZone)
}
