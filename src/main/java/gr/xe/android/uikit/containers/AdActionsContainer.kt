/*
 * Renders an ad's favorite button and an optional kebab button, either side by side or stacked
 * depending on one flag. AdActionsContainer tags the modifier for UI lookup and picks icon sizes
 * from dimension resources by orientation. It then hands both buttons to RowOrColumn, which
 * chooses a Row or a Column with resource-defined spacing and a centered cross axis. Favorite
 * state is not held here: the caller owns isFavorite and must flip it in onFavoriteClicked, as
 * both previews do with remembered state.
 */
package gr.xe.android.uikit.containers

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.FavoriteButton
import gr.xe.android.uikit.buttons.KebabButton
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun AdActionsContainer(
    modifier: Modifier = Modifier,
    isFavorite: Boolean,
    onFavoriteClicked: () -> Unit,
    isHorizontal: Boolean,
    showKebab: Boolean,
    onKebabClicked: () -> Unit = {},
) {
    // The tag text comes from a string resource, so tests that locate this container must read the
    // same resource.
    val locatedModifier =
        modifier.locatorTag(stringResource(id = R.string.ad_actions_container_test_tag))
    RowOrColumn(
        modifier = locatedModifier,
        isHorizontal = isHorizontal
    ) {

        // Each orientation has its own icon dimension, so changing the size for one layout leaves
        // the other untouched.
        val iconSize: Dp =
            if (isHorizontal)
                dimensionResource(id = R.dimen.favorite_icon_size_horizontal_orientation)
            else
                dimensionResource(id = R.dimen.favorite_icon_size)

        FavoriteButton(
            isFavorite = isFavorite,
            onFavoriteClicked = onFavoriteClicked,
            iconSize = iconSize
        )

        // The kebab is emitted only when showKebab is true, and onKebabClicked defaults to a no-op
        // so callers that hide it need not pass a handler.
        if (showKebab) {
            // This shadows the favorite iconSize inside the block, so the kebab takes its size
            // from the kebab resources, not the favorite ones.
            val iconSize: Dp =
                if (isHorizontal)
                    dimensionResource(id = R.dimen.kebab_icon_size_horizontal_orientation)
                else
                    dimensionResource(id = R.dimen.kebab_icon_size)
            KebabButton(
                onClick = onKebabClicked,
                size = iconSize
            )
        }
    }
}

@Composable
@Preview(name = "Ad actions container vertical", showBackground = true)
private fun Preview1() {
    // remember keeps the toggle across recompositions, so the preview button flips on every click
    // instead of resetting to false.
    var isFavorite by remember { mutableStateOf(value = false) }
    XeTheme {
        AdActionsContainer(
            isFavorite = isFavorite,
            onFavoriteClicked = { isFavorite = isFavorite.not() },
            isHorizontal = false,
            showKebab = true
        )
    }
}

@Composable
@Preview(name = "Ad actions container horizontal", showBackground = true)
private fun Preview2() {
    var isFavorite by remember { mutableStateOf(value = false) }
    XeTheme {
        AdActionsContainer(
            isFavorite = isFavorite,
            onFavoriteClicked = { isFavorite = isFavorite.not() },
            isHorizontal = true,
            showKebab = true
        )
    }
}

@Composable
private fun RowOrColumn(
    modifier: Modifier,
    isHorizontal: Boolean,
    content: @Composable () -> Unit
) {
    // Spacing applies only along the main axis, and the other axis centers the buttons, so in a
    // Row both icons share one vertical center even when their sizes differ.
    if (isHorizontal)
        Row(
            modifier = modifier,
            horizontalArrangement = spacedBy(
                space = dimensionResource(id = R.dimen.ad_actions_container_horizontal_spacing)
            ),
            verticalAlignment = Alignment.CenterVertically,
            content = { content() }
        )
    else
        Column(
            modifier = modifier,
            verticalArrangement = spacedBy(
                space =
                dimensionResource(id = R.dimen.ad_actions_container_vertical_spacing)
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = { content() }
        )
}
