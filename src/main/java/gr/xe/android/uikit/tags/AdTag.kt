/*
 * Shows a short text as a rounded, coloured tag chip. Modifier order matters: clipping comes
 * before the background so the fill takes the rounded shape, and padding comes after it so the
 * inset sits inside the coloured area.
 */
package gr.xe.android.uikit.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.tagBackground
import gr.xe.android.uikit.theme.tagText
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun AdTag(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = MaterialTheme.typography.body1,
    background: Color = MaterialTheme.colors.tagBackground
) {
    // Whatever colour the passed style holds is replaced by the theme's tagText colour, so callers
    // can change font and size but not text colour; only the background has its own parameter.
    Text(
        modifier = modifier
            .locatorTag(stringResource(R.string.ad_tag_test))
            .clip(shape = RoundedCornerShape(dimensionResource(id = R.dimen.ad_info_tag_clip)))
            .background(color = background)
            .padding(
                horizontal = dimensionResource(id = R.dimen.ad_info_tag_inner_horizontal_padding),
                vertical = dimensionResource(id = R.dimen.ad_info_tag_inner_vertical_padding)
            ),
        text = text,
        style = style.copy(color = MaterialTheme.colors.tagText),
        textAlign = TextAlign.Center
    )
}

@Preview(showBackground = true)
@Composable
private fun AdTagPreview() {
    // The preview wraps the tag in XeTheme because the default colours and typography are read
    // from MaterialTheme.
    XeTheme {
        AdTag(text = "Πολλαπλές αγγελίες")
    }
}
