/*
 * Strips accents: NFD splits "ά" into "α" plus a combining mark, which the regex removes.
 */
package gr.xe.kotlinx.text

import java.text.Normalizer

fun CharSequence.removeAccents(): String {
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    return temp.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
}
