/*
 * Draws an underlined text button with optional leading and trailing icons. Both public overloads
 * lead to the private one, which takes a ButtonMode. That private overload builds one modifier
 * chain for tagging, clipping, clicking and padding. It then lays out the icons and text in a row,
 * and all of them share one colour chosen from the mode. Previews show the enabled and disabled
 * states, with and without icons.
 */
package gr.xe.android.uikitv2.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.modifier.paddingSemantics
import gr.xe.androidx.compose.semantics.drawableResId

/**
 * The test tag falls back to the default string resource when testTagId is null. The fourth
 * argument is the Boolean mode.enabled, so this call resolves to the Boolean overload below, not
 * the private ButtonMode one.
 */
@Composable
fun TertiaryButton(
    modifier: Modifier = Modifier,
    buttonParameters: ButtonParameters,
    values: PaddingValues = defaultPadding,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
) = TertiaryButton(
    modifier,
    buttonParameters.text,
    buttonParameters.onClick,
    buttonParameters.mode.enabled,
    values,
    leadingIcon,
    trailingIcon,
    buttonParameters.testTagId ?: R.string.tertiary_button_test_tag
)

/**
 * Converts enabled through toButtonMode, and the ButtonMode argument in fourth position selects
 * the private overload.
 */
@Composable
fun TertiaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    values: PaddingValues = defaultPadding,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    @StringRes testTag: Int = R.string.tertiary_button_test_tag
) = TertiaryButton(
    modifier,
    text,
    onClick,
    enabled.toButtonMode(),
    values,
    leadingIcon,
    trailingIcon,
    testTag
)

@Composable
private fun TertiaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    mode: ButtonMode,
    values: PaddingValues = defaultPadding,
    @DrawableRes leadingIcon: Int?,
    @DrawableRes trailingIcon: Int?,
    @StringRes testTag: Int = R.string.tertiary_button_test_tag
) {
    // Order matters here. The clip comes before clickable, so the press indication stays inside
    // the rounded corners. Padding comes after clickable, so the padded area is also tappable. The
    // caller's modifier is appended last, so it acts on the content inside that padding rather
    // than around it.
    val additionalModifier = Modifier
        .locatorTag(stringResource(id = testTag))
        .clip(shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.button_corner_radius)))
        .clickable(enabled = mode.enabled, onClick = onClick)
        .padding(values)
        .paddingSemantics(values)
        .then(modifier)

    Row(
        modifier = additionalModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One colour is used by icons and text alike: textSecondary when enabled, the disabled
        // colour otherwise.
        val color =
            if (mode.enabled) MaterialTheme.customColorScheme.textSecondary else MaterialTheme.customColorScheme.disabled
        // Each spacer is emitted only together with its icon, so a button without icons has no
        // stray gap.
        leadingIcon?.let { icon ->
            TertiaryButtonIcon(icon = icon, color = color)
            Spacer(modifier = Modifier.width(width = MaterialTheme.spacings.tiny))
        }

        TertiaryButtonText(text = text, color = color)

        // The spacer precedes the trailing icon so the gap always sits between text and icon.
        trailingIcon?.let { icon ->
            Spacer(modifier = Modifier.width(width = MaterialTheme.spacings.tiny))
            TertiaryButtonIcon(icon = icon, color = color)
        }
    }
}

@Composable
private fun TertiaryButtonIcon(
    @DrawableRes icon: Int,
    color: Color,
) {
    // Besides the shared icon tag, the drawable id is stored in semantics, letting a test tell
    // which icon is shown.
    val modifier = Modifier
        .locatorTag(stringResource(id = R.string.tertiary_button_icon_test_tag))
        .semantics {
            drawableResId = icon
        }
        .size(size = dimensionResource(id = R.dimen.tertiary_button_icon_size))
    // A null contentDescription leaves the icon out of accessibility output, so the text alone
    // labels the button.
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = modifier,
        tint = color,
    )
}

@Composable
private fun TertiaryButtonText(
    text: String,
    color: Color
) = Text(
    text = text,
    modifier = Modifier.locatorTag(stringResource(id = R.string.tertiary_button_text_test_tag)),
    style = MaterialTheme.typography.titleLarge.copy(
        color = color,
        textDecoration = TextDecoration.Underline
    ),
)

/**
 * The getter is composable because it reads theme spacings. The padding is rebuilt on every read:
 * small horizontally and tiny vertically.
 */
private val defaultPadding: PaddingValues
    @Composable
    get() {
        return PaddingValues(
            horizontal = MaterialTheme.spacings.small,
            vertical = MaterialTheme.spacings.tiny,
        )
    }

/**
 * The enabled previews rely on enabled defaulting to true, while the disabled ones below pass
 * false explicitly.
 */
@Preview(name = "Without icon", showBackground = true)
@Composable
private fun Active1() = XeTheme {
    TertiaryButton(
        text = "Algin o \"Mo\" me To Kinitro",
        onClick = {},
    )
}

@Preview(name = "With icon", showBackground = true)
@Composable
private fun Active2() = XeTheme {
    TertiaryButton(
        text = "Algin o \"Mo\" me To Kinitro",
        onClick = {},
        leadingIcon = R.drawable.ic_tick,
        trailingIcon = R.drawable.ic_tick,
    )
}

@Preview(name = "Without icon", showBackground = true)
@Composable
private fun Inactive1() = XeTheme {
    TertiaryButton(
        text = "Algin o \"Mo\" me To Kinitro",
        enabled = false,
        onClick = {},
    )
}

@Preview(name = "With icon", showBackground = true)
@Composable
private fun Inactive2() = XeTheme {
    TertiaryButton(
        text = "Algin o \"Mo\" me To Kinitro",
        enabled = false,
        onClick = {},
        leadingIcon = R.drawable.ic_tick,
        trailingIcon = R.drawable.ic_tick,
    )
}
