/*
 * Provides a clear icon button. It is a Material IconButton that draws ic_close, sized from a
 * dimension resource and tagged with a locator string. UI tests can find it by that tag and read
 * its drawable id from semantics. The preview renders it inside XeTheme with a no-op click.
 */
package gr.xe.android.uikitv2.iconbuttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.semantics.drawableResId

@Preview(name = "Clear Button", showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        ClearButton(onClick = {})
    }
}
@Composable
fun ClearButton(onClick: () -> Unit = {}) {
    IconButton(
        modifier = Modifier
            .locatorTag(stringResource(R.string.clear_button_test_tag))
            .size(dimensionResource(id = R.dimen.clear_button_size))
            .semantics {
                // Records ic_close in semantics so tests can check the drawable by resource id;
                // the content lambda draws ic_close.
                drawableResId = R.drawable.ic_close
            },
        onClick = onClick,
    ) {
        // contentDescription is null, so the icon itself supplies no spoken label.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
        )
    }
}
