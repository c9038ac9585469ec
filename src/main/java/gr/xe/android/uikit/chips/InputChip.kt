/*
 * Draws a compact chip: a rounded, tinted, clickable row with a one-line label followed by a close
 * icon, plus an IDE preview. The caller supplies the label and one click handler, and the handler
 * is attached to the whole row rather than to the icon alone.
 */
package gr.xe.android.uikit.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.chipBackground
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Preview inside XeTheme with a sample label and a click that does nothing.
 */
@Composable
@Preview(showBackground = true)
fun ChipPreview() {
    XeTheme {
        InputChip(
            onClick = {},
            text = "Μπαρμπούτσαλα (11)"
        )
    }
}

/**
 * The caller's modifier is applied first, so its size or position constraints sit outside the
 * clip, background and padding added here.
 */
@Composable
fun InputChip(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String
) {
    // Order matters: clip comes before clickable and background, so the ripple and fill follow the
    // rounded corners, and padding comes after background, so the padding area is tinted too.
    Row(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    dimensionResource(
                        R.dimen.chip_rounded_corners
                    )
                )
            )
            .clickable { onClick() }
            .background(
                color = MaterialTheme.colors.chipBackground
            )
            .padding(dimensionResource(R.dimen.chip_default_paddings))
            .locatorTag(stringResource(R.string.input_chip_test_tag)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, false) lets the label shrink to leave room for the icon without stretching to
        // fill the row, so a long label ends with an ellipsis on one line.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f, false)
                .padding(
                    end = dimensionResource(
                        R.dimen.chip_default_paddings
                    )
                )
                .locatorTag(stringResource(R.string.input_chip_text_test_tag)),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )
        // Fixed-size icon with no click handler of its own; tapping it triggers the row's onClick.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.close_button),
            modifier = Modifier
                .size(
                    dimensionResource(
                        R.dimen.chip_close_button_size
                    )
                )
                .locatorTag(stringResource(R.string.input_chip_icon_test_tag)),
            tint = MaterialTheme.colors.onSurface
        )
    }
}
