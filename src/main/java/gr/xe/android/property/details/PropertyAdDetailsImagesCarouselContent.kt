/*
 * Shows an ad's images full screen on black, one page per image path, with a close button in the
 * top end corner. Each page is a ZoomableImage that falls back to the ad's placeholder image.
 * While an image is zoomed, paging stops: the zoom callback writes the shared pagingEnabled state,
 * and the pager reads that state on recomposition. The preview renders four sample paths inside
 * the theme and a Scaffold.
 */
package gr.xe.android.property.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.placeholderImage
import gr.xe.android.uikit.buttons.CloseButton
import gr.xe.android.uikit.images.ZoomableImage
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.view.InfiniteHorizontalPagerWithButtons
import gr.xe.android.uikit.view.rememberInfinitePagerState

@Composable
fun PropertyAdDetailsImagesCarouselContent(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
    initialIndex: Int = 0,
    onExitClicked: () -> Unit
) {
    // A null path list becomes an empty list, so count and the pager state size are 0 rather than
    // failing on null.
    val imagePaths = ad.imagePaths ?: emptyList()
    val pagerState = rememberInfinitePagerState(imagePaths.size, initialIndex)
    // One remembered flag is shared by every page, and it survives recomposition.
    val pagingEnabled = remember { mutableStateOf(true) }

    Box(
        modifier = modifier
            .background(Color.Black)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The pager takes its width and height from the carousel control icon dimension resources,
        // not from the full box.
        val contentColumnModifier = Modifier
            .size(
                width = dimensionResource(R.dimen.carousel_control_icon_width),
                height = dimensionResource(R.dimen.carousel_control_icon_height)
            )
            .background(Color.Black)
        // The index given to the page lambda is used to read imagePaths directly.
        InfiniteHorizontalPagerWithButtons(
            modifier = contentColumnModifier,
            count = imagePaths.size,
            initialIndex = initialIndex,
            pagerState = pagerState,
            pagingEnabled = pagingEnabled.value
        ) { index ->
            val imagePath = imagePaths[index]
            val placeholderImage = ad.placeholderImage
            // The callback stores the inverse of the zoom flag. Zooming in passes true, which sets
            // pagingEnabled to false. Zooming back out restores paging. Keying remember on
            // pagingEnabled keeps the same lambda instance across recompositions.
            ZoomableImage(
                data = imagePath,
                placeholder = placeholderImage,
                onZoomedChange = remember(pagingEnabled) { { pagingEnabled.value = !it } }
            )
        }
        // The button is declared after the pager, so the Box draws it on top.
        CloseButton(modifier = Modifier.align(Alignment.TopEnd), onClick = onExitClicked)
    }
}

@Preview(name = "Image carousel content preview", showBackground = true)
@Composable
private fun Preview() {
    // Only imagePaths is set, so this call relies on defaults for the other PropertyAd parameters.
    val ad = PropertyAd(
        imagePaths = listOf(
            "barboutsalaImage1",
            "barboutsalaImage2",
            "barboutsalaImage3",
            "barboutsalaImage4"
        )
    )
    PropertyTheme {
        Scaffold(
            content = { padding ->
                PropertyAdDetailsImagesCarouselContent(Modifier.padding(padding), ad, onExitClicked = {})
            }
        )
    }
}
