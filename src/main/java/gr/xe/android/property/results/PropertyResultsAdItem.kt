/*
 * Renders one property ad as a results card: an image section on top and an info section below,
 * stacked in a clipped, clickable column. Flags on the ad drive the choices. Sponsored ads get the
 * taller image, the larger owner-logo size and the sponsored tag. Gold ads get the secondary
 * border colour. A non-blank groupId swaps the age tag for a multiple-ads tag and hides the
 * actions container unless the ad is also sponsored. The image pager writes its page into
 * remembered state, which the counter reads.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.getCreationTimeForDisplay
import gr.xe.android.property.model.placeholderImage
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.uikit.buttons.ImageCounter
import gr.xe.android.uikit.containers.AdActionsContainer
import gr.xe.android.uikit.tags.AdTag
import gr.xe.android.uikit.theme.borderColor
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * showActions is passed through as the favourite state of the actions container, and onActionClick
 * fires from its favourite button. onClick is attached to the whole column, so it receives the
 * same ad instance that was passed in.
 */
@Composable
fun PropertyResultsAdItem(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
    showActions: Boolean = false,
    onClick: (PropertyAd) -> Unit = {},
    onActionClick: (PropertyAd) -> Unit = {},
) {
    // with(ad) puts the ad's properties in scope, so bare names such as isSponsored, isGold and
    // groupId below all read this ad.
    with(ad) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen.property_results_ad_item_rounded_corners)))
                .clickable {
                    onClick(ad)
                },
        ) {

            // Holds a resource ID, not a size; dimensionResource turns it into dp when the Box is
            // built.
            val imageHeight = if (isSponsored) R.dimen.property_sponsored_ad_image_height
            else R.dimen.property_ad_image_height
            // Only the top corners are rounded, so the image joins the info box below, whose
            // bottom corners are rounded instead.
            val imageShape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
            val imageBorderColor = if (isGold)
                MaterialTheme.colors.secondary else MaterialTheme.colors.borderColor

            // zIndex(1f) draws the image section above the info box. The info box is moved up 1dp,
            // so on the shared edge this border wins, for example the secondary colour on gold
            // ads.
            Box(
                modifier = Modifier
                    .testTag(stringResource(id = R.string.property_results_ad_image_section_test_tag))
                    .fillMaxWidth()
                    .height(dimensionResource(id = imageHeight))
                    .zIndex(1f)
                    .clip(imageShape)
                    .border(1.dp, imageBorderColor, imageShape),
                contentAlignment = Alignment.TopStart
            ) {

                // Inside the Box scope the label this@with makes it explicit that the list comes
                // from the ad; it may be null.
                val imagePaths = this@with.imagePaths
                // A null list counts as 0 images, which keeps the counter hidden.
                val imagesCount = imagePaths?.size ?: 0
                // currentPage is zero-based and is updated only through the pager's onPageChange
                // callback.
                var currentPage by remember { mutableStateOf(0) }

                PropertyAdImage(
                    photos = imagePaths,
                    placeholderId = placeholderImage,
                    onPageChange = { page -> currentPage = page }
                )

                // The counter is one-based. With two images on the first page it gets current = 0
                // + 1 = 1 and total = 2.
                if (imagesCount > 0) {
                    ImageCounter(
                        current = currentPage + 1,
                        total = imagesCount
                    )
                }

                // Both values are resource IDs, assigned exactly once in either branch below.
                val logoWidth: Int
                val logoHeight: Int

                if (isSponsored) {
                    logoWidth = R.dimen.property_sponsored_ad_owner_logo_width
                    logoHeight = R.dimen.property_sponsored_ad_owner_logo_height
                } else {
                    logoWidth = R.dimen.property_ad_owner_logo_width
                    logoHeight = R.dimen.property_ad_owner_logo_height
                }

                // Only professional owners show a logo. It is pinned to the bottom-start corner of
                // the image, with its size taken from the sponsored or regular dimensions chosen
                // above.
                if (isOwnerProfessional) {
                    PropertyAdOwnerLogo(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.property_ad_image_owner_logo_end_padding),
                                bottom = dimensionResource(id = R.dimen.property_ad_image_owner_logo_bottom_padding)
                            )
                            .height(dimensionResource(id = logoHeight))
                            .width(dimensionResource(id = logoWidth))
                            .align(Alignment.BottomStart),
                        url = ownerLogo
                    )
                }

                // The tag text is nullable because the age branch may yield no text. The
                // description is always assigned and is used as the tag's locator.
                val imageTag: String?
                val imageTagDescription: String

                // Branches are checked in order, so a sponsored ad shows the sponsored tag even
                // when it also has a non-blank groupId. A blank groupId is treated like null and
                // falls through to the age tag.
                when {
                    isSponsored -> {
                        imageTag = stringResource(id = R.string.ad_image_tag_sponsored)
                        imageTagDescription = stringResource(id = R.string.property_sponsored_tag)
                    }
                    groupId != null && groupId.isNotBlank() -> {
                        imageTag = stringResource(id = R.string.ad_image_tag_multiple)
                        imageTagDescription = stringResource(id = R.string.property_multiple_ads_tag)
                    }
                    else -> {
                        // Formatting the creation time needs an Android Context, which is read
                        // from the composition rather than passed in as a parameter.
                        val context = LocalContext.current
                        imageTag = getCreationTimeForDisplay(context)
                        imageTagDescription = stringResource(id = R.string.property_ad_age_tag)
                    }
                }

                // When the tag text is null, no tag is drawn at all.
                imageTag?.let {

                    AdTag(
                        modifier = Modifier
                            .locatorTag(imageTagDescription)
                            .align(Alignment.TopEnd)
                            .padding(dimensionResource(gr.xe.android.uikit.R.dimen.ad_image_tag_outer_padding)),
                        text = it,
                        style = MaterialTheme.typography.caption
                    )
                }
            }

            // Mirror of the image shape: only the bottom corners are rounded.
            val infoShape = RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp)

            // The offset of minus 1dp pulls this box up under the image's bottom border, so the
            // two 1dp borders overlap into a single line instead of a 2dp seam.
            Box(
                modifier = Modifier
                    .locatorTag(stringResource(R.string.property_ad_info_test_tag))
                    .fillMaxSize()
                    .offset(y = (-1).dp)
                    .clip(infoShape)
                    .border(1.dp, MaterialTheme.colors.borderColor, infoShape),
                contentAlignment = Alignment.TopStart
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            PaddingValues(
                                start = dimensionResource(id = R.dimen.property_ad_info_start_padding),
                                top = dimensionResource(id = R.dimen.property_ad_info_top_padding),
                                bottom = dimensionResource(id = R.dimen.property_ad_info_bottom_padding)
                            )
                        )
                ) {

                    // The info sections stack top to bottom in this order inside the padded
                    // column; each one gets the whole ad.
                    AdTitleForDisplay(ad = ad)

                    AdPricesInfo(ad = ad)

                    AdCharacteristics(ad = ad)

                    AdArea(ad = ad)
                }

                // This is the opposite of the group-tag check above, except for sponsored ads.
                // Standalone ads and sponsored ads get the actions, while non-sponsored grouped
                // ads do not.
                if (groupId == null || groupId.isBlank() || isSponsored) {
                    // The container is aligned to the top-end corner of the info box and laid out
                    // vertically without a kebab. Its favourite click goes to onActionClick, not
                    // to onClick.
                    AdActionsContainer(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .wrapContentSize(),
                        isFavorite = showActions,
                        onFavoriteClicked = { onActionClick(ad) },
                        isHorizontal = false,
                        showKebab = false
                    )
                }
            }
        }
    }
}

/**
 * Gold results ad at a fixed 291dp height with two images. It shows the secondary border colour, a
 * counter starting at 1 of 2, and the age tag branch, since no groupId is set.
 */
@Preview(
    name = "results gold ad",
    showBackground = true
)
@Composable
private fun Preview1() {
    PropertyTheme {
        Surface(modifier = Modifier.padding(16.dp)) {
            PropertyResultsAdItem(
                modifier = Modifier.height(291.dp),
                ad = PropertyAd(
                    subtype = PropertyType.Residence.Apartment,
                    area = "3",
                    levels = listOf("L0", "LH", "L1", "L2", "L3", "L4"),
                    bedrooms = "2",
                    constructionYear = "2021",
                    price = "1000",
                    pricePerArea = "10",
                    imagePaths = listOf("path1", "path2"),
                    isGold = true
                ),
                onClick = {}
            )
        }
    }
}

/**
 * Same ad as the gold preview without isGold, so the image border uses the theme's regular border
 * colour.
 */
@Preview(
    name = "results normal ad",
    showBackground = true
)
@Composable
private fun Preview2() {
    PropertyTheme {
        Surface(modifier = Modifier.padding(16.dp)) {
            PropertyResultsAdItem(
                modifier = Modifier.height(291.dp),
                ad = PropertyAd(
                    subtype = PropertyType.Residence.Apartment,
                    area = "3",
                    levels = listOf("L0", "LH", "L1", "L2", "L3", "L4"),
                    bedrooms = "2",
                    constructionYear = "2021",
                    price = "1000",
                    pricePerArea = "10",
                    imagePaths = listOf("path1", "path2")
                ),
                onClick = {}
            )
        }
    }
}

/**
 * Sponsored previews are given 370dp instead of 291dp to make room for the taller sponsored image.
 * This one also sets isGold, so it shows the sponsored tag with the secondary border colour.
 */
@Preview(
    name = "sponsored gold ad",
    showBackground = true
)
@Composable
private fun Preview3() {
    PropertyTheme {
        Surface(modifier = Modifier.padding(16.dp)) {
            PropertyResultsAdItem(
                modifier = Modifier.height(370.dp),
                ad = PropertyAd(
                    subtype = PropertyType.Residence.Apartment,
                    area = "3",
                    levels = listOf("L0", "LH", "L1", "L2", "L3", "L4"),
                    bedrooms = "2",
                    constructionYear = "2021",
                    price = "1000",
                    pricePerArea = "10",
                    isGold = true,
                    isSponsored = true
                ),
                onClick = {}
            )
        }
    }
}

/**
 * Sponsored ad without gold: the sponsored tag and taller image, with the regular border colour.
 */
@Preview(
    name = "sponsored normal ad",
    showBackground = true
)
@Composable
private fun Preview4() {
    PropertyTheme {
        Surface(modifier = Modifier.padding(16.dp)) {
            PropertyResultsAdItem(
                modifier = Modifier.height(370.dp),
                ad = PropertyAd(
                    subtype = PropertyType.Residence.Apartment,
                    area = "3",
                    levels = listOf("L0", "LH", "L1", "L2", "L3", "L4"),
                    bedrooms = "2",
                    constructionYear = "2021",
                    price = "1000",
                    pricePerArea = "10",
                    isSponsored = true
                ),
                onClick = {}
            )
        }
    }
}
