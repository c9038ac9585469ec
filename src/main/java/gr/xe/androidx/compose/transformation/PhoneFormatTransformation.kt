/*
 * Shows a phone number in groups by joining the pieces that chunks returns for lengths 3 and 4
 * with a non-breaking space. The stored value is left unchanged. filter formats the whole text
 * once. PhoneNumberOffsetMapping then converts cursor positions by counting those inserted
 * characters: it goes forward by formatting the original prefix and backward by scanning the
 * already formatted prefix.
 */
package gr.xe.androidx.compose.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import gr.xe.androidx.text.chunks

/**
 * Phone number Visual Transformation
 */
class PhoneFormatTransformation : VisualTransformation {

    companion object {
        // Unicode non-breaking space character
        const val GROUP_CHAR = '\u00A0'
        /**
         * Both the display and the offset mapping go through formatPhoneNumber, so changing these
         * lengths changes both together.
         */
        private val GROUP_LENGTHS = intArrayOf(3, 4)

        private fun formatPhoneNumber(text: String): String {
            val delimiter = GROUP_CHAR.toString()
            val chunks = text.chunks(*GROUP_LENGTHS)
            return chunks.joinToString(delimiter)
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.text
        val transformed = formatPhoneNumber(original)
        val offsetMapping = PhoneNumberOffsetMapping(original, transformed)

        return TransformedText(AnnotatedString(transformed), offsetMapping)
    }

    class PhoneNumberOffsetMapping(
        private val unformatted: String,
        private val formatted: String
    ) : OffsetMapping {

        private fun countOfGroupCharsAlreadyAddedUntil(offset: Int): Int {
            val existingFormattedPart = formatted.substring(0 until offset)
            return getGroupCharCount(existingFormattedPart)
        }

        /**
         * Formats only the first offset characters. The count matches the separators before that
         * position as long as formatting a prefix places them where formatting the full text does.
         */
        private fun countOfGroupCharsThatWouldBeAddedUntil(offset: Int): Int {
            val partThatWillBeFormatted = unformatted.substring(0 until offset)
            val formattedPart = formatPhoneNumber(partThatWillBeFormatted)
            return getGroupCharCount(formattedPart)
        }

        private fun getGroupCharCount(groupCharCount: String): Int {
            return groupCharCount.count {
                it == GROUP_CHAR
            }
        }

        override fun originalToTransformed(offset: Int): Int {
            return offset + countOfGroupCharsThatWouldBeAddedUntil(offset)
        }

        /**
         * Each group character before offset in the displayed text was inserted, so subtracting
         * them gives the original position.
         */
        override fun transformedToOriginal(offset: Int): Int {
            return offset - countOfGroupCharsAlreadyAddedUntil(offset)
        }
    }
}
