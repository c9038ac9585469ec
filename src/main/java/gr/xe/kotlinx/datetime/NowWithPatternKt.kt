/*
 * Formats the current instant with a pattern, using the US locale and UTC.
 */
package gr.xe.kotlinx.datetime

import android.annotation.SuppressLint
import java.time.Instant

@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
fun nowWith(pattern: String): String = Instant.now().format(pattern = pattern)
