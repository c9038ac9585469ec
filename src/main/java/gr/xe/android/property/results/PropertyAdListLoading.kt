/*
 * Draws a skeleton of the property results list while it loads: one title placeholder, one
 * subtitle placeholder, then a fixed number of ad placeholders. The container measures its width
 * first, and one set of animation specs is built from it and shared by every placeholder.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import gr.xe.android.property.R
import gr.xe.android.uikit.animations.loadingAnimation
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * This is the number of ad placeholders, and each one gets its own trailing spacer.
 */
private const val LOADING_ITEMS_TO_BE_DISPLAYED = 4

/**
 * Displays a list of loading items for the list screen, mimicking the on-ready state
 */
@Composable
fun PropertyAdListLoading(
    imageHeight: Dp,
    horizontalPadding: Dp = dimensionResource(id = gr.xe.android.uikit.R.dimen.loading_ad_list_default_horizontal_padding)
) {
    // BoxWithConstraints supplies maxWidth, which the animation specs need before any item is laid
    // out.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The specs are built from the image height, the horizontal padding and the measured
        // width, and each placeholder below receives this same object.
        val specs = loadingAnimation(imageHeight, horizontalPadding, maxWidth)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .locatorTag(
                    stringResource(
                        R.string.property_search_results_loading_ad_list_test_tag
                    )
                ),
            contentPadding = PaddingValues(
                start = dimensionResource(id = gr.xe.android.uikit.R.dimen.loading_ad_list_default_horizontal_padding),
                end = dimensionResource(id = gr.xe.android.uikit.R.dimen.loading_ad_list_default_horizontal_padding)
            ),
        ) {
            // The title and subtitle placeholders appear once, above the ad placeholders.
            item { PropertyResultsTitleLoading(animationSpecs = specs) }
            item { PropertyResultsSubtitleLoading(animationSpecs = specs) }
            items(LOADING_ITEMS_TO_BE_DISPLAYED) {
                PropertyAdItemLoading(animationSpecs = specs)
                // A spacer follows every ad placeholder, including the last, so four spacers
                // appear.
                Spacer(
                    modifier = Modifier.height(
                        height = dimensionResource(
                            id = R.dimen.property_result_ads_space_between
                        )
                    )
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PropertyAdListLoadingPreview() {
    // Only imageHeight is passed, so horizontalPadding takes its default dimension resource.
    PropertyAdListLoading(
        imageHeight = dimensionResource(id = R.dimen.property_ad_image_height)
    )
}
