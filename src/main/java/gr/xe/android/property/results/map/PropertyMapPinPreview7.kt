/*
 * Previews a map pin labelled "11.2k €" with true first, then true and true, leaving the last
 * parameter defaulted.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("FunctionNaming", "UndocumentedPublicClass", "UndocumentedPublicFunction")
@Preview
@Composable
fun PropertyMapPinPreview7() {
    PropertyMapPin(true, "11.2k €", true, true)
}
