/*
 * Shows an ad owner's logo, loaded asynchronously from a URL and clipped to a small rounded shape
 * over a grey background. A remembered state holds the border lambda used in the modifier chain.
 * It starts as the outlined border, and the image request's success and error callbacks swap it,
 * so the outline goes away only after a successful load. A null url falls back to the same
 * drawable that serves as placeholder and error image.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.greyHighlight
import gr.xe.android.uikit.theme.borderColor
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple
import gr.xe.androidx.compose.modifier.locatorTag

@Preview
@Composable
fun Preview() {
    PropertyTheme {
        PropertyAdOwnerLogo(
            url = "https://images.example/ads/owner-logo.jpg",
            modifier = Modifier.height(dimensionResource(R.dimen.property_ad_owner_logo_height))
        )
    }
}

@Composable
internal fun PropertyAdOwnerLogo(
    modifier: Modifier = Modifier,
    url: String? = null
) {
    val shape = RoundedCornerShape(
        dimensionResource(gr.xe.android.uikit.R.dimen.rounded_corners_small)
    )
    val borderWidth = dimensionResource(gr.xe.android.uikit.R.dimen.default_border_width)

    // Returns the chain unchanged, so a loaded logo has no outline.
    val successBorder: @Composable Modifier.() -> Modifier = {
        this
    }

    // Both lambdas are @Composable extensions because the border colour is read from MaterialTheme
    // during composition.
    val errorBorder: @Composable Modifier.() -> Modifier = {
        border(borderWidth, MaterialTheme.colors.borderColor, shape)
    }

    // The border stays until the image has loaded successfully
    var errorBorderModifier by remember {
        // Keeping the lambda itself in state means that reassigning it in onSuccess or onError
        // triggers recomposition, which rebuilds the modifier chain with the new border.
        mutableStateOf(errorBorder)
    }

    // Clip comes before the background, so the grey fill stays inside the rounded shape.
    val imageAdLogoModifier = modifier
        .locatorTag(stringResource(R.string.property_ad_owner_logo_test_tag))
        .clip(shape)
        .errorBorderModifier()
        .clickableNoMergeNoRipple {

        }
        .background(greyHighlight)

    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .fallback(R.drawable.ic_failed_to_load_ad_owner_photo)
            .build(),
        contentDescription = stringResource(R.string.property_owner_photo),
        modifier = imageAdLogoModifier,
        placeholder = painterResource(R.drawable.ic_failed_to_load_ad_owner_photo),
        error = painterResource(R.drawable.ic_failed_to_load_ad_owner_photo),
        onSuccess = { errorBorderModifier = successBorder },
        onError = { errorBorderModifier = errorBorder },
        contentScale = ContentScale.Crop
    )

}
