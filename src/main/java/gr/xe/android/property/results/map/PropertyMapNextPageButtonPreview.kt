/*
 * Renders the next-page map button with all of its default arguments in the Compose preview pane.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("FunctionNaming")
@Preview
@Composable
private fun PropertyMapNextPageButtonPreview() {
    PropertyMapNextPageButton()
}
