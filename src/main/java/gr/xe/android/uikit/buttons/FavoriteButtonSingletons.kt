/*
 * Shared composable lambdas show FavoriteButton starting off or on, each also wrapped in a Surface
 * sized to content height. Each keeps its own remembered Boolean, flipped by the click callback,
 * so it toggles itself.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

internal val favoriteButtonContent: @Composable () -> Unit = {
    var value by remember {
        // Starts false; remember keeps it across recompositions, but it resets once this content
        // leaves composition.
        mutableStateOf(
            false
        )
    }
    FavoriteButton(
        isFavorite = value, onFavoriteClicked = { value = !value }
    )
}

internal val favoriteButtonPreviewContent: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.wrapContentHeight(),
        content = favoriteButtonContent
    )
}

internal val selectedFavoriteButtonContent: @Composable () -> Unit = {
    var value by remember {
        // Starts true, the only difference from favoriteButtonContent.
        mutableStateOf(
            true
        )
    }
    FavoriteButton(
        isFavorite = value, onFavoriteClicked = { value = !value }
    )
}

internal val selectedFavoriteButtonPreviewContent: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.wrapContentHeight(),
        content = selectedFavoriteButtonContent
    )
}
