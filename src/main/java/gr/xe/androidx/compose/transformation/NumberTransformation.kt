/*
 * Displays an integer with the default locale's digit grouping while the stored text stays as
 * typed. filter formats the text once. Its offset mapping converts cursor positions by counting
 * the separators before them. It goes forward through getSeparatorCount and backward by counting
 * non-digits in the displayed prefix.
 */
package gr.xe.androidx.compose.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class NumberTransformation : VisualTransformation {

    private fun getSeparatorCount(originalSubstring: String, transformed: String): Int {
        // Matches the formatted text up to its n-th digit, where each digit may be preceded by one
        // non-digit. For "1234" in "1,234,567" it matches "1,234", which gives one separator, so
        // offset 4 maps to 5. An offset of 0 matches the empty prefix and gives 0.
        val substringRegex = "([^0-9]?[0-9]){${originalSubstring.length}}".toRegex()
        val prefix = substringRegex.find(transformed)?.value.orEmpty()
        return prefix.count { it.isDigit().not() }
    }

    /**
     * Transforms a numeric value adding the locale's grouping separator after every three digits
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.text
        // Text that does not parse as a Long is shown exactly as typed, and that includes values
        // beyond the Long range.
        val transformed = if (original.isNotBlank() && original.toLongOrNull() != null) {
            "%,d".format(original.toLong())
        } else {
            original
        }
        return TransformedText(
            text = AnnotatedString(transformed),
            offsetMapping = object : OffsetMapping {

                override fun originalToTransformed(offset: Int): Int {
                    return offset + getSeparatorCount(original.substring(0, offset), transformed)
                }

                override fun transformedToOriginal(offset: Int): Int {
                    if (transformed == original) return offset
                    // Every non-digit other than the minus sign before the offset is treated as an
                    // inserted separator and subtracted.
                    val separatorCount =
                        transformed.substring(0, offset).count { it.isDigit().not() && it != '-' }
                    return offset - separatorCount
                }
            }
        )
    }
}
