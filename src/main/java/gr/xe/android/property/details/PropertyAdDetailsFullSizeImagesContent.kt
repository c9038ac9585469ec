/*
 * Shows an ad's images as a vertically scrolling full-screen list, each loaded asynchronously from
 * its path and scaled to fill the width. Tapping an image passes that image's position in the list
 * to the caller's onImageClick. While an image loads, or if it fails, the ad's placeholder image
 * is shown instead. A fixed-height spacer follows each image.
 */
package gr.xe.android.property.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.AsyncImage
import coil.request.ImageRequest

import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.placeholderImage
import gr.xe.android.uikit.theme.property.PropertyTheme

@Composable
fun PropertyAdDetailsFullSizeImagesContent(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
    onImageClick: (Int) -> Unit = {},
) {
    val state = rememberLazyListState()
    // A null path list becomes an empty list, so the column shows no items.
    val imagePaths = ad.imagePaths ?: emptyList()
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = state,
    ) {
        items(items = imagePaths) { imagePath: String ->
            val indexOf = imagePaths.indexOf(imagePath)
            // The remember is keyed on the callback and the index, so each item keeps the same
            // click lambda across recompositions until either of them changes.
            val onClick: () -> Unit = remember(onImageClick, indexOf) { { onImageClick(indexOf) } }
            AsyncImage(
                modifier = Modifier
                    .clickable(
                        onClick = onClick
                    )
                    .testTag(stringResource(R.string.property_details_full_size_images_image_test_tag))
                    .fillMaxSize(),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imagePath)
                    .build(),
                contentDescription = stringResource(R.string.property_ad_details_photos),
                placeholder = painterResource(ad.placeholderImage),
                error = painterResource(ad.placeholderImage),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth
            )

            // Added after every image, including the last one, so the list also ends with a gap.
            Spacer(
                modifier = Modifier.height(
                    height = dimensionResource(R.dimen.property_details_images_content_list_space_between_images)
                )
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PropertyAdDetailsFullSizeImagesContentPreview() {
    val ad = PropertyAd(
        imagePaths = listOf(
            "barboutsalaImage1",
            "barboutsalaImage2",
            "barboutsalaImage3",
            "barboutsalaImage4",
        )
    )
    PropertyTheme {
        Surface {
            // Uses the default no-op click handler, so tapping an image in the preview has no
            // effect.
            PropertyAdDetailsFullSizeImagesContent(ad = ad)
        }
    }
}
