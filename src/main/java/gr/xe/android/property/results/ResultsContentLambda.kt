/*
 * Composable scaffold body that renders PropertyResultsContent from the screen's view model, with
 * the first-item and favorite callbacks bound to that screen.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class ResultsContentLambda(private val screen: PropertySearchResultScreen) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) = PropertyResultsContent(screen.viewModel, PropertyResultsFirstCallback(screen), FavoriteClickedFunction(screen))
}
