/*
 * Previews a map pin labelled "300 €", passing false as the first argument and then true, false
 * and true.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("FunctionNaming", "UndocumentedPublicClass", "UndocumentedPublicFunction")
@Preview
@Composable
fun PropertyMapPinPreview1() {
    PropertyMapPin(false, "300 €", true, false, true)
}
