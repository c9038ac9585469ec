/*
 * Previews a map pin labelled "11.2k €" with false first and every later parameter left at its
 * default.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("FunctionNaming", "UndocumentedPublicClass", "UndocumentedPublicFunction")
@Preview
@Composable
fun PropertyMapPinPreview2() {
    PropertyMapPin(false, "11.2k €")
}
