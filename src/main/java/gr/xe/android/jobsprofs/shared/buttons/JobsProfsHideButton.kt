/*
 * Draws a tappable hide icon for a jobs or professionals ad and passes that ad back to the caller
 * when tapped. The button holds no state of its own. The caller owns isHidden and must recompose
 * with the new value after handling onHideClicked, or the icon will not change. Two previews
 * render the hidden and non-hidden looks with a default JobsAd.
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
import gr.xe.android.uikit.theme.captionColor
import gr.xe.androidx.compose.modifier.clickableSingle
import gr.xe.shared.domain.search.model.JobsProfsAd
import norlavia.xe.R as NorlaviaR

/**
 * The type parameter T lets onHideClicked receive the caller's concrete ad subtype without a cast.
 */
@Composable
fun <T : JobsProfsAd> JobsProfsHideButton(
    modifier: Modifier = Modifier,
    isHidden: Boolean,
    onHideClicked: (T) -> Unit,
    ad: T
) {
    // Clip comes before clickableSingle in the modifier chain, so the click area and any
    // indication stay inside the rounded corners.
    Column(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    dimensionResource(id = R.dimen.hide_icon_rounded_corners)
                )
            )
            .clickableSingle {
                // Only the ad is reported. Toggling the hidden state is left to the callback's
                // owner.
                onHideClicked(ad)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When hidden, the icon uses the selected drawable with the onBackground tint. Otherwise
        // it uses the plain drawable with the caption colour.
        Icon(
            painter = painterResource(
                id = if (isHidden) NorlaviaR.drawable.ic_icons_hide_small_sel
                else NorlaviaR.drawable.ic_icons_hide_small
            ), contentDescription = stringResource(id = R.string.hide_content_description),
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.hide_icon_padding))
                .size(dimensionResource(id = R.dimen.hide_icon_size)),
            tint = if (isHidden) MaterialTheme.colors.onBackground
            else MaterialTheme.colors.captionColor
        )
    }
}

@Composable
@Preview(name = "is hidden initial true", showBackground = true)
fun JobsProfsHideButtonIsHiddenPreview() {
    XeTheme {
        // T is inferred as JobsAd from the lambda's explicit parameter type.
        JobsProfsHideButton(isHidden = true,
            onHideClicked = { _: JobsAd -> },
            ad = JobsAd()
        )
    }
}

@Composable
@Preview(name = "is hidden initial false", showBackground = true)
fun JobsProfsHideButtonIsNonHiddenPreview() {
    XeTheme {
        // This preview matches the one above except that isHidden is false, showing the plain icon
        // and caption tint.
        JobsProfsHideButton(isHidden = false,
            onHideClicked = { _: JobsAd -> },
            ad = JobsAd()
        )
    }
}
