/*
 * Builds a back-navigation button from TopBarAction, with a fixed up-arrow icon, a localized
 * go-back description and a locator tag, and previews it inside XeTheme.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.topbar.TopBarAction
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * The color is passed as the action's container color and defaults to transparent, and onClick
 * defaults to doing nothing.
 */
@Composable
fun UpButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    color: Color = Color.Transparent,
) = TopBarAction(
    modifier = modifier.locatorTag(stringResource(R.string.up_button_test_tag)),
    onClick = onClick,
    icon = R.drawable.ic_navigate_up,
    contentDescription = stringResource(R.string.go_back),
    containerColor = color,
)

@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        UpButton()
    }
}
