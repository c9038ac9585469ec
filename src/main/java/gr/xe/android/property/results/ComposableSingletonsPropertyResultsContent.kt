/*
 * Holds one shared composable lambda that draws PropertyNoResultsContentBody, not a results list.
 */
package gr.xe.android.property.results

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsPropertyResultsContent {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        PropertyNoResultsContentBody()
    }
}
