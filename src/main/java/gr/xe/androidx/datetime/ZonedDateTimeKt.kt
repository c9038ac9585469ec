/*
 * Formats the date-time as an ISO instant string, converted to UTC with a trailing Z.
 */
package gr.xe.androidx.datetime

import android.annotation.SuppressLint
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@get:SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
val ZonedDateTime.isoInstant: String?
    get() = format(
        DateTimeFormatter.ISO_INSTANT,
    )
