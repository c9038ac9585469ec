/*
 * Stacks a border-colored divider above Material's BottomAppBar in a Column. The modifier is
 * applied to the Column, so it covers both.
 */
package gr.xe.android.uikit.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.borderColor

/**
 * Material's BottomAppBar with a divider of [dividerThickness] along its top edge.
 */
@Composable
fun BottomAppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    dividerThickness: Dp = dimensionResource(R.dimen.default_border_width),
    content: @Composable RowScope.() -> Unit,
) {
    Column(modifier = modifier) {
        Divider(color = MaterialTheme.colors.borderColor, thickness = dividerThickness)
        // Fully qualified because, in this package, the unqualified name resolves to this
        // function, which would then call itself.
        androidx.compose.material.BottomAppBar(backgroundColor = backgroundColor, content = content)
    }
}
