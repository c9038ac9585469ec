package gr.xe.androidx.compose.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A [VisualTransformation] composite which allows for combining multiple visual transformations into a single one.
 *
 * @param transformations Collection of [VisualTransformation] transformations to apply sequentially.
 */
class CompositeVisualTransformation(
    private vararg val transformations: VisualTransformation
) : VisualTransformation {
    /**
     * Each transformation filters the text produced by the previous one. The list starts with the
     * untouched input and an identity mapping, so it holds one entry per transformation plus that
     * seed.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val transformedText =
            transformations
                .fold<VisualTransformation, List<TransformedText>>(
                    listOf(
                        TransformedText(
                            text,
                            OffsetMapping.Identity
                        )
                    )
                ) { acc, transformation ->
                    acc +
                        transformation.filter(acc.last().text)
                }
        // The mappings of every step are kept together, so offsets can be translated across the
        // whole chain at once.
        val mapping =
            CompositeOffsetMapping(transformedText)
        // Only the final text is shown, paired with the combined mapping.
        return TransformedText(transformedText.last().text, mapping)
    }

    class CompositeOffsetMapping(transformedTexts: List<TransformedText>) : OffsetMapping {

        /**
         * The mappings are stored last-transformation-first, including the identity seed. Mapping
         * back to the original folds over this order; mapping forward folds over it from the end.
         */
        private val offsetMappings = transformedTexts.map { it.offsetMapping }.reversed()

        override fun originalToTransformed(offset: Int): Int =
            offsetMappings.foldRight(offset) { mapping, acc ->
                mapping.originalToTransformed(
                    acc
                )
            }

        override fun transformedToOriginal(offset: Int): Int =
            offsetMappings.fold(offset) { acc, mapping ->
                mapping.transformedToOriginal(
                    acc
                )
            }
    }
}
