/*
 * Shows a property ad's cover area: a grey placeholder image when the ad has no image paths,
 * otherwise a horizontally looping pager of remote photos with a page counter. An owner logo is
 * overlaid at the bottom-left for professional owners. The box is clickable only when at least one
 * image path exists. Each pager page keeps its own content-scale state, so photos that load are
 * cropped and pages whose load failed show the placeholder unscaled. Four previews render the same
 * sample ad.
 */
package gr.xe.android.property.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.AsyncImage
import coil.request.ImageRequest

import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.placeholderImage
import gr.xe.android.property.results.PropertyAdOwnerLogo
import gr.xe.android.uikit.buttons.ImageCounter
import gr.xe.android.uikit.theme.greyHighlight
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.view.InfiniteHorizontalPager
import gr.xe.android.uikit.view.rememberInfinitePagerState
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Property Ad details cover image.
 *
 * @param modifier The [Modifier] to be applied to this composable.
 * @param ad Property ad details to display.
 * @param onClick Block to be called when a photo is clicked.
 * */
@Composable
fun PropertyAdDetailsCoverImage(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
    onClick: () -> Unit = {},
) {
    // A null list counts as zero, so clicks are disabled for both null and empty lists; with 3
    // paths the count is 3 and clicks are enabled.
    val imagesCount = ad.imagePaths?.size ?: 0
    val actionsEnabled = imagesCount > 0

    Box(
        modifier = modifier
            .locatorTag(stringResource(R.string.property_ad_details_cover_image_content_test_tag))
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.property_details_cover_image_height))
            .clickable(enabled = actionsEnabled, onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // The null-or-empty check smart-casts imagePaths to non-null in the else branch, which is
        // why size and getOrNull are used there without null handling.
        if (ad.imagePaths.isNullOrEmpty()) {
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .background(greyHighlight)
                    .align(Alignment.Center),
                contentScale = ContentScale.None,
                painter = painterResource(id = ad.placeholderImage),
                contentDescription = stringResource(id = R.string.property_ad_placeholder),
            )
        } else {
            // The page count is passed both here and to the pager, and the counter below reads
            // this state's settled page.
            val pagerState = rememberInfinitePagerState(ad.imagePaths.size)
            InfiniteHorizontalPager(
                pageCount = ad.imagePaths.size,
                state = pagerState,
            ) {
                // Per-page scale state: scaleTo is remembered within each page's composition,
                // while initialScale is a plain local that starts as Crop on every recomposition.
                val crop = ContentScale.Crop
                val none = ContentScale.None
                var initialScale: ContentScale = crop
                var scaleTo by remember { mutableStateOf(initialScale) }
                // Trace: the first load starts with Crop, an error switches to None, and a later
                // reload finds None in onLoading and keeps it; only onSuccess returns the page to
                // Crop. The pager lambda's argument is the page index, and getOrNull yields null
                // data for an index outside the list.
                AsyncImage(
                    modifier = modifier
                        .locatorTag(stringResource(R.string.property_ad_details_photo_test_tag))
                        .fillMaxSize()
                        .background(greyHighlight),
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(ad.imagePaths.getOrNull(it))
                        .build(),
                    contentDescription = stringResource(id = R.string.property_ad_details_photos),
                    placeholder = painterResource(id = ad.placeholderImage),
                    error = painterResource(id = ad.placeholderImage),
                    alignment = Alignment.Center,
                    contentScale = scaleTo,
                    // Keep the unscaled placeholder once a load has failed
                    onLoading = {
                        if (scaleTo == none) initialScale = none
                        scaleTo = initialScale
                    },
                    onSuccess = { scaleTo = crop },
                    onError = { scaleTo = none },
                )
            }
            if (imagesCount > 0) {
                // settledPage is zero-based, so the counter adds one; on the first of 5 images it
                // shows 1 of 5, and it updates only once a swipe has settled.
                ImageCounter(
                    current = pagerState.settledPage + 1,
                    total = ad.imagePaths.size,
                )
            }
        }

        // The logo is declared after the image content, so the Box draws it on top, aligned to the
        // bottom-start corner with its own padding and fixed size.
        if (ad.isOwnerProfessional) {
            PropertyAdOwnerLogo(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.property_ad_details_owner_logo_start_padding),
                        bottom = dimensionResource(R.dimen.property_ad_details_owner_logo_bottom_padding),
                    )
                    .height(dimensionResource(R.dimen.property_ad_details_owner_logo_height))
                    .width(dimensionResource(R.dimen.property_ad_details_owner_logo_width))
                    .align(Alignment.BottomStart),
                url = ad.ownerLogo,
            )
        }
    }
}

/**
 * Sample ad built only from an id and the professional flag, so the previews always include the
 * owner logo.
 */
private val previewPropertyAdDetails = PropertyAd(id = "1", isOwnerProfessional = true)

/**
 * The four previews differ only in name and all pass the same sample ad with the default onClick.
 */
@Preview(
    showBackground = true,
    name = "property ad details cover image content without buttons",
)
@Composable
private fun PropertyAdDetailsCoverImageContentPreview1() {
    PropertyTheme {
        PropertyAdDetailsCoverImage(
            ad = previewPropertyAdDetails,
        )
    }
}

@Preview(
    showBackground = true,
    name = "property ad details cover image content with gallery button",
)
@Composable
private fun PropertyAdDetailsCoverImageContentPreview2() {
    PropertyTheme {
        PropertyAdDetailsCoverImage(
            ad = previewPropertyAdDetails,
        )
    }
}

@Preview(
    showBackground = true,
    name = "property ad details cover image content with video button",
)
@Composable
private fun PropertyAdDetailsCoverImageContentPreview3() {
    PropertyTheme {
        PropertyAdDetailsCoverImage(
            ad = previewPropertyAdDetails,
        )
    }
}

@Preview(
    showBackground = true,
    name = "property ad details cover image content with icon & video buttons",
)
@Composable
private fun PropertyAdDetailsCoverImageContentPreview4() {
    PropertyTheme {
        PropertyAdDetailsCoverImage(
            ad = previewPropertyAdDetails,
        )
    }
}
