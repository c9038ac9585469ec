/*
 * Previews a map pin labelled "300 €" with true first, the counterpart of the first preview but
 * with the leading flag flipped.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("FunctionNaming", "UndocumentedPublicClass", "UndocumentedPublicFunction")
@Preview
@Composable
fun PropertyMapPinPreview5() {
    PropertyMapPin(true, "300 €", true, false, true)
}
