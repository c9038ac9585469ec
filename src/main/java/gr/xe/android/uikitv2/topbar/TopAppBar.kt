/*
 * Wraps the Material 3 top app bar so that callers pass a plain title string and get a text title
 * with a shadow and a chosen container color. The style, elevation and color default to theme and
 * resource values. The navigation icon and the action slots pass through unchanged, and a preview
 * shows TopBarWithTitle under XeTheme.
 */
package gr.xe.android.uikitv2.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Preview
@Composable
private fun PreviewTopAppBarWithTitle() {
    XeTheme {
        TopBarWithTitle(
            title = "Top app bar header",
            onClickBack = {}
        )
    }
}

@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    style: TextStyle = MaterialTheme.typography.headlineSmall,
    elevation: Dp = dimensionResource(id = R.dimen.top_bar_default_elevation),
    containerColor: Color = MaterialTheme.colorScheme.surface,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The shadow is chained after the caller's modifier, so any size or padding the caller set
    // applies first. When the elevation is positive, shadow also clips the bar to its shape by
    // default.
    val shadowModifier = modifier.shadow(
        elevation = elevation
    )

    // Only the container color is overridden, so the other bar colors keep their Material
    // defaults.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor
    )

    // Delegates to the Material 3 top app bar
    TopAppBar(
        title = {
            Text(
                text = title,
                style = style
            )
        },
        modifier = shadowModifier,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = colors
    )
}
