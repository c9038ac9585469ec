/*
 * Two composable lambdas render the jobs saved-searches top bar, either bare or inside a Material
 * 3 Surface padded by 10 dp.
 */
package gr.xe.android.savedsearch.view.jobs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsJobsSavedSearchesListTopBar {
    internal val lambda_1: @Composable () -> Unit = {
        JobsSavedSearchesListTopBar()
    }
    /**
     * Hands lambda_1 itself to the Surface as its content slot.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .padding(10.dp),
            content = lambda_1,
        )
    }
}
