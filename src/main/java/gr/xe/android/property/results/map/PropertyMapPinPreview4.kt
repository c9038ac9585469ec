/*
 * Previews a map pin labelled "11.2k €" with false first, then true for all three of the remaining
 * arguments.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("FunctionNaming", "UndocumentedPublicClass", "UndocumentedPublicFunction")
@Preview
@Composable
fun PropertyMapPinPreview4() {
    PropertyMapPin(false, "11.2k €", true, true, true)
}
