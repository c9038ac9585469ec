/*
 * Draws a clickable favourite icon for an ad, and hands that ad back through onFavoriteClicked
 * when tapped. The button keeps no state of its own: the caller owns the favourite status and must
 * recompose it with a new isFavorite for the icon and tint to change. Two previews show both
 * states with a default JobsAd inside XeTheme.
 */
package gr.xe.android.jobsprofs.shared.buttons

import gr.xe.shared.domain.search.model.JobsAd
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

import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.redMain
import gr.xe.androidx.compose.modifier.clickableSingle
import gr.xe.shared.domain.search.model.JobsProfsAd

/**
 * The type parameter lets the callback receive the caller's concrete ad subtype without a cast.
 */
@Composable
fun <T : JobsProfsAd> JobsProfsFavoriteButton(
    modifier: Modifier = Modifier,
    isFavorite: Boolean,
    onFavoriteClicked: (T) -> Unit,
    ad: T
) {
    // Clipping is applied before the click modifier, so anything drawn by the modifiers after it
    // stays inside the rounded shape.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.favorite_icon_rounded_corners)))
            .clickableSingle {
                // Passes back the ad this button was composed with; it does not flip isFavorite
                // itself.
                onFavoriteClicked(ad)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.favorite_icon_padding))
                .size(dimensionResource(id = R.dimen.favorite_icon_size)),
            painter = painterResource(
                id = if (isFavorite) {
                    norlavia.xe.R.drawable.ic_icons_favourite_small_sel
                } else {
                    norlavia.xe.R.drawable.ic_icons_favourite_small
                }
            ),
            contentDescription = stringResource(R.string.add_to_favorites_content_description),
            tint = if (isFavorite) {
                // The selected state uses a fixed red, while the unselected state takes
                // onBackground from the current MaterialTheme colours.
                redMain
            } else {
                MaterialTheme.colors.onBackground
            }
        )
    }
}

@Preview(
    name = "is favorite initial false",
    showBackground = true
)
@Composable
fun JobsProfsFavoriteButtonIsNonFavoritePreview() {
    XeTheme {
        // JobsAd satisfies the JobsProfsAd bound, and the empty callback makes taps do nothing in
        // the preview.
        JobsProfsFavoriteButton(
            modifier = Modifier,
            isFavorite = false,
            onFavoriteClicked = {
            },
            ad = JobsAd()
        )
    }
}

@Preview(
    name = "is favorite initial true",
    showBackground = true
)
@Composable
fun JobsProfsFavoriteButtonIsFavoritePreview() {
    XeTheme {
        JobsProfsFavoriteButton(
            modifier = Modifier,
            isFavorite = true,
            onFavoriteClicked = {
            },
            ad = JobsAd()
        )
    }
}
