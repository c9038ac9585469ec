package gr.xe.androidx.compose.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Adds a [suffix] string to the end of a [TextField] value
 *
 * @param suffix added to the end of the text entered
 */
class SuffixTransformation(private val suffix: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.text
        // Blank input gets no suffix, so an empty field shows nothing extra.
        val transformed = if (original.isNotBlank()) original + suffix else original
        return TransformedText(
            text = AnnotatedString(transformed),
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    // The suffix comes after all the text, so offsets inside the original stay the
                    // same.
                    return offset
                }

                override fun transformedToOriginal(offset: Int): Int {
                    // Offsets that fall inside the suffix are clamped to the end of the original
                    // text, so the cursor cannot move past the input.
                    if (offset > original.length) return original.length
                    return offset
                }
            }
        )
    }
}
