/*
 * Renders a close icon button that calls onClick when tapped and tints its icon with the given
 * color, which is white unless the caller passes another. A private preview shows the default
 * button inside XeTheme.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Close button showing a tinted close icon.
 */
@Composable
fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit, color: Color = Color.White) {

    // The caller's modifier receives the locator tag here, so any size or placement the caller
    // sets applies to the IconButton itself, not to the icon.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .locatorTag(stringResource(id = R.string.close_button_test_tag))
    ) {
        // Padding comes before size, so the icon draws at the carousel_exit_icon_size dimension
        // and the close_icon_padding is added around it.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.close_button),
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.close_icon_padding))
                .size(dimensionResource(R.dimen.carousel_exit_icon_size)),
            tint = color,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview relies on the default white tint drawn over the preview background.
    XeTheme {
        CloseButton(
            onClick = { },
        )
    }
}
