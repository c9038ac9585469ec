/*
 * Renders a tappable chip with a one-line label followed by a small close icon, and reports taps
 * on the whole row through a single onClick callback. InputChip builds the rounded background, the
 * text and a spacer, and hands the icon to the private CloseIcon. The label and the icon both use
 * textSecondary, so the text colour and the icon tint match. Two previews show a short label and
 * one long enough to be truncated.
 */
package gr.xe.android.uikitv2.chips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.backgroundWithSemantics
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.semantics.drawableResId

@Composable
fun InputChip(
    onClick: () -> Unit,
    text: String,
) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen.input_chip_rounded_corners_size))
    Row(
        modifier = Modifier
            .locatorTag(stringResource(R.string.input_chip_test_tag))
            .clickable(onClick = onClick)
            .clip(shape)
            .backgroundWithSemantics(
                MaterialTheme.customColorScheme.highlightSecondary,
                shape,
            )
            .padding(dimensionResource(R.dimen.input_chip_content_padding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.locatorTag(stringResource(R.string.input_chip_text_test_tag)),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.customColorScheme.textSecondary,
            ),
        )
        // The tiny spacing keeps the icon from touching the label, even when the label is cut
        // short with an ellipsis.
        Spacer(
            modifier = Modifier.width(MaterialTheme.spacings.tiny),
        )
        CloseIcon()
    }
}

@Composable
private fun CloseIcon() {
    val icon = R.drawable.ic_close
    // A null content description gives the icon no description of its own for accessibility
    // services.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(R.dimen.input_chip_tick_icon_size))
            .locatorTag(stringResource(R.string.input_chip_close_icon_test_tag))
            .semantics(
                false,
                remember<SemanticsPropertyReceiver.() -> Unit>(icon) { { drawableResId = icon } },
            ),
        tint = MaterialTheme.customColorScheme.textSecondary,
    )
}

/**
 * Desired invocation: InputChip(onClick, "Ministry of agriculture")
 */
@Preview(
    name = "Normal text",
    showBackground = true,
)
@Composable
private fun Preview1() {
    XeTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.small),
        ) {
            InputChip({}, "Ministry of agriculture")
        }
    }
}

@Preview(
    name = "Very long text",
    showBackground = true,
)
@Composable
private fun Preview2() {
    XeTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.small),
        ) {
            InputChip(
                onClick = {},
                text = "Very long text that exceeds the space but should" +
                    " not affect the surrounding elements, even the close icon",
            )
        }
    }
}
