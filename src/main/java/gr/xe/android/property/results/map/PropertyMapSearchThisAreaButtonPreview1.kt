/*
 * Previews the search-this-area button with a no-op click lambda and every other parameter left at
 * its default.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("FunctionNaming")
@Preview
@Composable
private fun PropertyMapSearchThisAreaButtonPreview1() {
    PropertyMapSearchThisAreaButton({})
}
