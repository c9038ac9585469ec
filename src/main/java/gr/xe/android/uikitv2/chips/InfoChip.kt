/*
 * Draws a non-interactive, single-line text label on a rounded background, sized and coloured from
 * shared chip dimensions and the custom colour scheme. The Row first applies a tag, then clips to
 * the shape, fills the clipped area and finally pads the content. The preview renders the chip
 * inside XeTheme so the theme colours and typography resolve.
 */
package gr.xe.android.uikitv2.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.backgroundWithSemantics
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun InfoChip(text: String) {
    // The same corner radius feeds both the clip and the background, so the fill and the clipping
    // outline match.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.input_chip_rounded_corners_size))
    Row(
        modifier = Modifier
            .locatorTag(stringResource(R.string.info_chip_test_tag))
            .clip(shape)
            .backgroundWithSemantics(
                MaterialTheme.customColorScheme.highlightSecondary,
                shape,
            )
            .padding(dimensionResource(R.dimen.input_chip_content_padding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With softWrap off and maxLines set to 1, text wider than the available space stays on
        // one line and ends in an ellipsis instead of making the chip taller.
        Text(
            text = text,
            modifier = Modifier.locatorTag(stringResource(R.string.info_chip_text_test_tag)),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.customColorScheme.textPrimary,
            ),
        )
    }
}

@Preview(
    name = "Info Chip",
    showBackground = true,
)
@Composable
private fun Preview() {
    XeTheme {
        InfoChip("Info chip text")
    }
}
