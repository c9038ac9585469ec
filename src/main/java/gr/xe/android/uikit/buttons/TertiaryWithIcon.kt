/*
 * Renders an expand/collapse control: a label followed by an arrow icon, both clickable as one
 * row. The caller owns the expanded flag and flips it in onClick; this composable only reads it.
 * From that flag it picks the label text and a shared colour for text and icon, and it animates
 * the icon's rotation. The preview shows the intended pairing by keeping the flag in remembered
 * state and toggling it on each click.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.captionColor
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun TertiaryWithIcon(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    labelCollapsed: String,
    labelExpanded: String,
    style: TextStyle = MaterialTheme.typography.body1,
    onClick: () -> Unit
) {
    // Read during composition, because a CompositionLocal cannot be read inside the non-composable
    // click lambda below.
    val focusManager = LocalFocusManager.current
    // Text and icon share this colour, so both switch together: onBackground when expanded,
    // captionColor when collapsed.
    val color =
        if (expanded) MaterialTheme.colors.onBackground else MaterialTheme.colors.captionColor
    val label = if (expanded) labelExpanded else labelCollapsed
    Row(
        modifier = modifier
            .clickable {
                // Focus is cleared before the callback, so whatever held focus, such as a text
                // field, loses it before the caller reacts to the click.
                focusManager.clearFocus()
                onClick()
            }
            .locatorTag(stringResource(R.string.tertiary_with_icon_test_tag)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.locatorTag(stringResource(R.string.see_more_text_test_tag)),
            text = label,
            style = style,
            color = color
        )
        // The target is 0f when collapsed and 180f when expanded. When expanded changes, the angle
        // animates towards the new target rather than jumping, so the icon turns half a turn
        // either way.
        val angle: Float by animateFloatAsState(if (expanded) 180f else 0f)
        Icon(
            painter = painterResource(R.drawable.up_arrow),
            contentDescription = stringResource(id = R.string.expand_collapse),
            modifier = Modifier
                .locatorTag(stringResource(R.string.see_more_tertiary_icon_test_tag))
                .padding(start = 4.dp)
                .rotate(angle),
            tint = color,
        )
    }
}

@Preview
@Composable
fun TertiaryWithIconPreview() {
    XeTheme {
        // The preview keeps the flag itself, and the trailing lambda negates it on each click.
        var expanded by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.text_input_horizontal_padding),
                    vertical = dimensionResource(R.dimen.text_input_vertical_padding)
                )
        ) {
            TertiaryWithIcon(
                expanded = expanded,
                labelCollapsed = "Edit personal data",
                labelExpanded = "Collapse"
            ) { expanded = !expanded }
        }
    }
}
