/*
 * Builds a rounded Material button with fixed padding, theme-based disabled colors and a shadow
 * that appears only while pressed, plus two previews of it inside XeTheme. The caller's modifier
 * gets a locator tag read from a string resource, and the caller's text is the button's only
 * content.
 */
package gr.xe.android.uikit.buttons

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.disabledButtonBackgroundColor
import gr.xe.android.uikit.theme.disabledButtonContentColor
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * The default colors read MaterialTheme when called, so the button should sit inside a theme.
 * Buttons that leave textId unset all get the same locator tag.
 */
@Composable
fun LargeRoundedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    stroke: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        disabledBackgroundColor = MaterialTheme.colors.disabledButtonBackgroundColor,
        disabledContentColor = MaterialTheme.colors.disabledButtonContentColor,
    ),
    enabled: Boolean = true,
    @StringRes textId: Int = R.string.large_rounded_button_test_tag,
) {
    // This shadows the parameter so that Button gets the caller's modifier with locatorTag added
    // after it.
    val modifier = modifier
        .locatorTag(testTag = stringResource(id = textId))

    // The corner radius comes from a dimension resource, so it follows that resource and not a
    // value in code.
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.rounded_corners_small))

    val contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp)

    // The button is flat when idle or disabled and rises to 8dp only while pressed.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 8.dp,
        disabledElevation = 0.dp,
    )

    // A null stroke means the button has no border.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        border = stroke,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        Text(text = text)
    }
}

@Composable
@Preview
fun LargeRoundedButtonPreview() {
    XeTheme {
        LargeRoundedButton(onClick = { }, text = "Click me")
    }
}

@Composable
@Preview
fun LargeRoundedButtonDisabledPreview() {
    // This shows the disabled background and content colors taken from the theme.
    XeTheme {
        LargeRoundedButton(
            onClick = { },
            text = "Click me",
            enabled = false
        )
    }
}
