/*
 * Previews a map pin labelled "11.2k €" with true first and every later parameter left at its
 * default.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("FunctionNaming", "UndocumentedPublicClass", "UndocumentedPublicFunction")
@Preview
@Composable
fun PropertyMapPinPreview6() {
    PropertyMapPin(true, "11.2k €")
}
