/*
 * Decodes URL-safe Base64, padded or not, into a UTF-8 string; invalid input throws.
 */
package gr.xe.kotlinx.text

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
fun String.fromBase64(): String {
    return Base64.UrlSafe.withPadding(Base64.PaddingOption.PRESENT_OPTIONAL)
        .decode(this).toString(charset = Charsets.UTF_8)
}
