/*
 * Returns the current UTC time as ISO 8601 text with six fractional digits.
 */
package gr.xe.kotlinx.datetime

fun nowInIso8601MicrosecondPrecision(): String = nowWith(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
