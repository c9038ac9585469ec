/*
 * Packages the measured pieces of a text field into a placement block for the layout. When invoked
 * with the layout's placement scope, it forwards every placeable, the final width and height, the
 * label progress and the single-line flag to place. Density is taken from the captured measure
 * scope at that moment, and place does the actual positioning.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

internal class IconsPlacement(
    private val width: Int,
    private val height: Int,
    private val textFieldPlaceable: Placeable,
    private val labelPlaceable: Placeable,
    private val placeholderPlaceable: Placeable,
    private val leadingIconPlaceable: Placeable,
    private val trailingIconPlaceable: Placeable,
    private val supportingPlaceable: Placeable,
    private val labelProgress: Float,
    private val singleLine: Boolean,
    private val measureScope: MeasureScope
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        place(
            scope,
            width,
            height,
            textFieldPlaceable,
            labelPlaceable,
            placeholderPlaceable,
            leadingIconPlaceable,
            trailingIconPlaceable,
            supportingPlaceable,
            labelProgress,
            singleLine,
            measureScope.density
        )
    }
}
