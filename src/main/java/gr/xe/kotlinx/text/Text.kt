package gr.xe.kotlinx.text

import com.fleeksoft.ksoup.Ksoup

/**
 * Strip HTML tags using Ksoup.
 */
fun String.stripHtmlTags(): String = Ksoup.parse(this).text()
