/*
 * Wraps TopBarAction with the filters icon, the filters label and a test tag, so every filters
 * button looks and is located the same way. Clicks and drawing are handled by TopBarAction.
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

@Composable
fun FiltersButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = {},
    color: Color = Color.Transparent
) {
    TopBarAction(
        modifier = modifier
            .locatorTag(stringResource(R.string.filters_button_test_tag)),
        onClick = onClick,
        icon = R.drawable.ic_filters_grey,
        contentDescription = stringResource(R.string.filters),
        containerColor = color

    )
}

/**
 * The preview uses only the defaults: an empty click lambda and a transparent container.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        FiltersButton()
    }
}
