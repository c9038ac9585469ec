/*
 * Shows a property ad's photos in an infinitely scrolling horizontal pager, or one centered
 * placeholder when the list is null or empty. Each page loads its URL with Coil. The first page
 * fades in, while later pages show an animated loader until loaded. A failed load falls back to
 * the placeholder drawable. A per-page scale state switches between cropping a loaded photo and
 * drawing the fallback unscaled.
 */
package gr.xe.android.property.results

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.greyHighlight
import gr.xe.android.uikit.view.InfiniteHorizontalPager
import gr.xe.android.uikit.view.rememberInfinitePagerState
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Property ad image pager for image(s) of a property ad or placeholder if no image(s).
 *
 * @param modifier modifier applied to image
 * @param photos optional list of photo urls
 * @param placeholderId placeholder drawable resource id, also shown when a photo fails to load
 * @param onPageChange called with the settled page of the pager
 */
@Composable
fun BoxScope.PropertyAdImage(
    modifier: Modifier = Modifier,
    photos: List<String>?,
    @DrawableRes placeholderId: Int,
    onPageChange: (page: Int) -> Unit = {},
) {
    // Once this check passes, photos is smart-cast to a non-null list for the whole branch.
    if (!photos.isNullOrEmpty()) {
        // The pager state is sized by the photo count. Each composed page reports the pager's
        // settled page through onPageChange, not the index of the page being drawn.
        val infiniteScrollState = rememberInfinitePagerState(photos.size)
        InfiniteHorizontalPager(
            pageCount = photos.size,
            state = infiniteScrollState,
        ) { page ->
            onPageChange(infiniteScrollState.settledPage)
            val defaultScale = ContentScale.Crop
            // The scale is remembered per page and starts as Crop. A success restores Crop, and an
            // error switches to None so the error placeholder keeps its own size, as in the
            // empty-list branch.
            var scale by remember { mutableStateOf(defaultScale) }
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(photos.getOrNull(page))
                    .apply {
                        // Page 0 crossfades over 350 ms instead of showing the loader placeholder.
                        if (page == 0) {
                            crossfade(350)
                        } else {
                            placeholder(gr.xe.android.uikit.R.drawable.avd_image_loader)
                        }
                    }
                    .build(),
                contentDescription = stringResource(R.string.property_pager_photo),
                modifier = modifier
                    .fillMaxSize()
                    .locatorTag(page.toString())
                    .background(greyHighlight),
                error = painterResource(placeholderId),
                onSuccess = { scale = defaultScale },
                onError = { scale = ContentScale.None },
                contentScale = scale
            )
        }
    } else {
        // The placeholder is centered in the enclosing Box through the BoxScope receiver and drawn
        // without scaling.
        Image(
            painter = painterResource(placeholderId),
            modifier = modifier
                .locatorTag(stringResource(R.string.property_ad_image_placeholder_test_tag))
                .fillMaxSize()
                .background(greyHighlight)
                .align(Alignment.Center),
            contentDescription = stringResource(R.string.property_ad_placeholder),
            contentScale = ContentScale.None,
        )
    }
}
