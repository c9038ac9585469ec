/*
 * Draws a skeleton placeholder for a property ad card while real results are loading. The card is
 * a full-width image block on top and a bordered body below it holding four rows of placeholder
 * bars. Every block is painted with the single brush taken from the passed AnimationSpecs, so all
 * shapes share one gradient. The preview builds an AnimationSpecs by hand with fixed grey colours,
 * so the layout can be seen without a running animation.
 */
package gr.xe.android.property.results

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.animations.AnimationSpecs
import gr.xe.android.uikit.animations.linearGradientBrush
import gr.xe.android.uikit.theme.borderColor
import gr.xe.android.uikit.theme.greyLight
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun PropertyAdItemLoading(animationSpecs: AnimationSpecs) {
    // The brush is read once and reused by every Spacer below, so all placeholder shapes draw the
    // same gradient.
    val linearGradientBrush = animationSpecs.linearGradientBrush
    // The root column fills the available width and is tagged with a string resource through
    // locatorTag.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .locatorTag(stringResource(id = gr.xe.android.property.R.string.property_loading_ad_item_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the top corners are rounded here and only the bottom corners below. Stacked, the
        // image block and the body form one card with all four corners rounded.
        val topRoundedCornerShape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.rounded_corners_small),
            topEnd = dimensionResource(R.dimen.rounded_corners_small)
        )
        val bottomRoundedCornerShape = RoundedCornerShape(
            bottomStart = dimensionResource(R.dimen.rounded_corners_small),
            bottomEnd = dimensionResource(R.dimen.rounded_corners_small)
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The image placeholder takes its height from animationSpecs.height. Clip comes before
            // background because Compose applies modifiers in order; in the other order the
            // gradient would paint square corners.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(animationSpecs.height)
                    .clip(topRoundedCornerShape)
                    .background(linearGradientBrush)
            )
            // The body is clipped and then outlined using the same bottom shape, so the border
            // follows the rounded corners. The image block above has no border.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(bottomRoundedCornerShape)
                    .border(
                        width = dimensionResource(id = R.dimen.default_border_width),
                        color = MaterialTheme.colors.borderColor,
                        shape = bottomRoundedCornerShape
                    )
            ) {
                // The first row holds the title bar. SpaceBetween pins the bar to the start and
                // pushes the square icon placeholder to the far end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen.loading_placeholder_padding_start),
                            top = dimensionResource(R.dimen.loading_placeholder_padding_top_medium),
                            end = dimensionResource(R.dimen.loading_placeholder_padding_end)
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The width of the title bar is fixed by a dimension resource and does not
                    // scale with the card. The gap on the right is left to SpaceBetween.
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.loading_placeholder_title_text_width))
                            .height(dimensionResource(R.dimen.loading_placeholder_text_height_large))
                            .background(linearGradientBrush)
                    )
                    // The icon placeholder is a square: one dimension is used for both width and
                    // height.
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.loading_icon_placeholder_size))
                            .height(dimensionResource(R.dimen.loading_icon_placeholder_size))
                            .background(linearGradientBrush)
                    )
                }
                // The second row is the same text-plus-icon layout with a shorter top gap. Its bar
                // uses the price width but the same large text height as the title.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen.loading_placeholder_padding_start),
                            top = dimensionResource(R.dimen.loading_placeholder_padding_top_small),
                            end = dimensionResource(R.dimen.loading_placeholder_padding_end)
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The price bar keeps the large text height, so the first two rows line up in
                    // size.
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.loading_placeholder_price_text_width))
                            .height(dimensionResource(R.dimen.loading_placeholder_text_height_large))
                            .background(linearGradientBrush)
                    )
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.loading_icon_placeholder_size))
                            .height(dimensionResource(R.dimen.loading_icon_placeholder_size))
                            .background(linearGradientBrush)
                    )
                }
                // The third and fourth rows each hold one bar aligned to the start with nothing on
                // the right. The largest top gap in the card comes before this row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen.loading_placeholder_padding_start),
                            top = dimensionResource(R.dimen.loading_placeholder_padding_top_large),
                            end = dimensionResource(R.dimen.loading_placeholder_padding_end)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The amenities bar uses the small text height, which sets it apart from the
                    // larger bars above.
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.loading_placeholder_amenities_text_width))
                            .height(dimensionResource(R.dimen.loading_placeholder_text_height_small))
                            .background(linearGradientBrush)
                    )
                }
                // Only this last row adds bottom padding. Without it, the area bar would sit
                // directly on the bottom border.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen.loading_placeholder_padding_start),
                            top = dimensionResource(R.dimen.loading_placeholder_padding_top_small),
                            end = dimensionResource(R.dimen.loading_placeholder_padding_end),
                            bottom = dimensionResource(R.dimen.loading_placeholder_padding_bottom_medium)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The area bar is the final placeholder and also uses the small text height.
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.loading_placeholder_area_text_width))
                            .height(dimensionResource(R.dimen.loading_placeholder_text_height_small))
                            .background(linearGradientBrush)
                    )
                }
            }
        }
    }
}

/**
 * The preview is for the IDE only and builds its own AnimationSpecs instead of getting one from a
 * caller.
 */
@Preview(showBackground = true)
@Composable
fun PropertySearchResultLoadingItemPreview() {
    // Despite its name, this is a list of three colours: light grey at 0.9, 0.3 and 0.9 alpha. It
    // is passed as the first argument of AnimationSpecs.
    val linearGradientBrush = listOf(
        greyLight.copy(alpha = 0.9f),
        greyLight.copy(alpha = 0.3f),
        greyLight.copy(alpha = 0.9f),
    )
    // Both animated values target 0f and the target never changes, so they stay at 0f and the
    // preview renders a static frame. The height comes from the property ad image dimension, so
    // the placeholder matches a real ad image.
    val animationSpecs = AnimationSpecs(
        linearGradientBrush,
        animateFloatAsState(targetValue = 0f),
        animateFloatAsState(targetValue = 0f),
        height = dimensionResource(gr.xe.android.property.R.dimen.property_ad_image_height),
        0f
    )
    // The preview passes its hand-built specs straight to the loading item, the same way a real
    // caller would.
    PropertyAdItemLoading(animationSpecs)
}
