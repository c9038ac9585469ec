/*
 * Draws a compact rounded label. A Row, clipped to one corner shape and filled with the secondary
 * highlight colour, holds a single-line text, a tiny spacer and an optional trailing composable.
 * The previews show short text and long text in a 100 dp width.
 */
package gr.xe.android.uikitv2.tags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.backgroundWithSemantics
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun Tag(
    text: String,
    content: (@Composable () -> Unit)? = null
) {
    // The same shape goes to clip and to the background, so the fill matches the clipped outline.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.tag_rounded_corners_size))
    // Padding comes after the background, so the padded area is tinted and the content sits inset.
    Row(
        modifier = Modifier
            .locatorTag(stringResource(R.string.tag_test_tag))
            .clip(shape)
            .backgroundWithSemantics(MaterialTheme.customColorScheme.highlightSecondary, shape)
            .padding(dimensionResource(R.dimen.tag_content_padding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With one line and Ellipsis, long labels are cut short instead of wrapping when the width
        // is bounded.
        Text(
            text = text,
            modifier = Modifier.locatorTag(stringResource(R.string.tag_text_test_tag)),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The spacer is added even when content is null, leaving a small gap after the text.
        Spacer(modifier = Modifier.width(MaterialTheme.spacings.tiny))
        content?.invoke()
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        Surface(
            modifier = Modifier
                .padding(10.dp)
        ) {
            Tag(text = "barboutsala")
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview2() {
    XeTheme {
        Surface(
            modifier = Modifier
                .padding(10.dp)
                .width(100.dp)
        ) {
            // The 100 dp Surface width forces this text to end in an ellipsis.
            Tag(text = "very very very big name")
        }
    }
}
