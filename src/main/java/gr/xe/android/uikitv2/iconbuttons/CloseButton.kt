/*
 * Provides a close control built from a bare Icon rather than an IconButton, made tappable by a
 * clickable modifier. The tint comes from the caller and defaults to the theme's onSurface. It
 * carries a spoken description, a locator tag and its drawable id in semantics for tests. The
 * preview shows it inside XeTheme.
 */
package gr.xe.android.uikitv2.iconbuttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.semantics.drawableResId

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.onSurface
) {
    // Held in one val so the painter and the semantics drawableResId always name the same
    // drawable.
    val iconRes = R.drawable.ic_close
    // The caller's modifier comes first, and size is applied before clickable, so the tap area is
    // the close_icon_size box.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = stringResource(id = R.string.close_button),
        tint = color,
        modifier = modifier
            .locatorTag(stringResource(R.string.close_button_test_tag))
            .semantics {
                drawableResId = iconRes
            }
            .size(dimensionResource(id = R.dimen.close_icon_size))
            .clickable(onClick = onClick)
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        CloseButton(onClick = {})
    }
}
