/*
 * Composable content that draws the property fields, bound to the screen's property view model.
 */
package gr.xe.android.home.view

import androidx.compose.runtime.Composable

internal class PropertyFieldsContent(
    private val screen: HomeScreen
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        HomePropertyFields(
            viewModel = screen.propertyViewModel
        )
    }
}
