/*
 * Picks the largest fitting time unit between a date and now, and formats that count with its
 * plural string.
 */
package gr.xe.android.jobsprofs.shared.results

import android.annotation.SuppressLint
import android.content.Context
import gr.xe.android.jobsprofs.R
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * The checks run in a fixed order: minutes under 60, hours under 24, days under 7, months 1 to 11,
 * weeks up to 4, and then years. For a date 10 days back, that gives 14400 minutes, 240 hours, 10
 * days and 0 months, which all fail, so the result is 1 week. For 400 days back, the count is 13
 * months and 57 weeks, which fall through to 1 year.
 */
@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
fun Context.getRelativeTimeSpanString(
    date: ZonedDateTime,
    now: ZonedDateTime = ZonedDateTime.now()
): String =
    (
            ChronoUnit.MINUTES.between(date, now).takeIf { it < 60 }
                ?.let { R.plurals.minutes_ago to it }
                ?: ChronoUnit.HOURS.between(date, now).takeIf { it < 24 }
                    ?.let { R.plurals.hours_ago to it }
                ?: ChronoUnit.DAYS.between(date, now).takeIf { it < 7 }
                    ?.let { R.plurals.days_ago to it }
                ?: ChronoUnit.MONTHS.between(date, now).takeIf { it in 1..11 }
                    ?.let { R.plurals.months_ago to it }
                ?: ChronoUnit.WEEKS.between(date, now)
                    .takeIf { it <= 4 }
                    ?.let { R.plurals.weeks_ago to it }
                ?: ChronoUnit.YEARS.between(date, now)
                    .let { R.plurals.years_ago to it })
        .let { (resId, value) ->
            resources.getQuantityString(resId, value.toInt(), value)
        }
