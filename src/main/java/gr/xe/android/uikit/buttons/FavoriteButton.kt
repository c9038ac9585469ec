/*
 * Draws a rounded, tappable favorite icon whose drawable and tint both follow isFavorite. The
 * button keeps no state of its own: the caller holds isFavorite and must change it in
 * onFavoriteClicked to see the icon switch. Two previews show each state inside XeTheme.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.redMain
import gr.xe.androidx.compose.modifier.backgroundWithSemantics
import gr.xe.androidx.compose.modifier.clickableSingle
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun FavoriteButton(
    modifier: Modifier = Modifier,
    isFavorite: Boolean,
    onFavoriteClicked: () -> Unit,
    iconSize: Dp = dimensionResource(R.dimen.favorite_icon_size)
) {
    // The caller's modifier comes first, so any size or padding it sets lies outside the rounded
    // clip. The clip comes before clickableSingle, so whatever that click modifier draws stays
    // inside the rounded corners.
    Column(
        modifier = modifier
            .locatorTag(stringResource(R.string.favorites_button_test_tag))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.favorite_icon_rounded_corners)))
            .clickableSingle { onFavoriteClicked.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background is applied before padding and size, so it fills the padded area. The
        // visible tile is iconSize plus the padding on each side: for instance, a 24dp icon with
        // 8dp padding gives a 40dp tile. A favorite is tinted redMain and any other state uses
        // onBackground. The content description is the same in both states.
        Icon(
            painter = painterResource(
                id = if (isFavorite) {
                    R.drawable.ic_favorite_filled
                } else {
                    R.drawable.ic_favorite_outlined
                },
            ),
            contentDescription = stringResource(R.string.add_to_favorites_content_description),
            modifier = Modifier
                .backgroundWithSemantics(MaterialTheme.colors.background)
                .padding(dimensionResource(R.dimen.favorite_icon_padding)).size(iconSize),
            tint = if (isFavorite) redMain else MaterialTheme.colors.onBackground

        )
    }
}

/**
 * The no-op callback means the preview always stays in the outlined, unfavorited state.
 */
@Preview(showBackground = true, name = "is favorite initial false")
@Composable
private fun Preview1() {
    XeTheme {
        FavoriteButton(isFavorite = false, onFavoriteClicked = {})
    }
}

/**
 * The preview shows the filled, redMain-tinted state. It never changes because the callback does
 * nothing.
 */
@Preview(showBackground = true, name = "is favorite initial true")
@Composable
private fun Preview2() {
    XeTheme {
        FavoriteButton(isFavorite = true, onFavoriteClicked = {})
    }
}
