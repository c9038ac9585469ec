/*
 * Keeps a single stored composable lambda that calls PropertyNoResultsContentBody with no
 * arguments.
 */
package gr.xe.android.property.results

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsPropertyNoResultsContentBody {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        PropertyNoResultsContentBody()
    }
}
