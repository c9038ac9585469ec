/*
 * Wraps the given content in XeTheme so home screens share its styling.
 */
package gr.xe.android.home.theme

import androidx.compose.runtime.Composable
import gr.xe.android.uikit.theme.XeTheme

@Composable
fun HomeTheme(
    content: @Composable () -> Unit

) {
    XeTheme() {
        content()
    }

}
