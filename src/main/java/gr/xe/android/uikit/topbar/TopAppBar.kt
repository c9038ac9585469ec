/*
 * Wraps the Material TopAppBar so that the bar's background color is exposed in semantics and its
 * content is drawn at a caller-chosen alpha. The semantics modifier is added after the caller's
 * modifier. All other settings pass through to the Material bar unchanged.
 */
package gr.xe.android.uikit.topbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import gr.xe.android.uikit.R
import gr.xe.androidx.compose.semantics.backgroundColorId

/**
 * The content color defaults to the color paired with the chosen background, so changing only
 * backgroundColor still keeps the content readable.
 */
@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = dimensionResource(id = R.dimen.top_bar_default_elevation),
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
    contentAlpha: Float = ContentAlpha.medium,
    content: @Composable RowScope.() -> Unit,
) {
    // Exposes the background color through semantics
    val updatedModifier = modifier.semantics(mergeDescendants = false) {
        // mergeDescendants is false, so child nodes keep their own semantics.
        backgroundColorId = backgroundColor
    }
    
    TopAppBar(
        modifier = updatedModifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        contentPadding = contentPadding
    ) {
        // This is provided inside the bar's content lambda, so it takes precedence over any alpha
        // the Material bar provides. Passing 1f draws the content at full strength.
        CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
            content()
        }
    }
}
