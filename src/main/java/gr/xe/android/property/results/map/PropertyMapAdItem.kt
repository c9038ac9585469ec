/*
 * Renders one property ad as a horizontal map-results card, with a fixed-width image panel on the
 * left and an info panel on the right showing title, price and characteristics. The whole row is
 * clipped to rounded corners and clickable, and it hands the ad back through onClick. The favorite
 * action hands it back through onActionsClick. Gold or sponsored ads get the theme's secondary
 * colour as the image panel's border. A grouped, non-sponsored ad shows a unique-ad icon on its
 * image instead of the actions container. Three previews render a gold, a sponsored and a plain
 * apartment ad.
 */
package gr.xe.android.property.results.map

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.uniquePlaceHolderImage
import gr.xe.android.property.results.AdCharacteristics
import gr.xe.android.property.results.AdPricesInfo
import gr.xe.android.property.results.AdTitleForDisplay
import gr.xe.android.property.results.PropertyAdImage
import gr.xe.android.property.results.PropertyAdOwnerLogo
import gr.xe.android.property.unique.view.PropertyUniqueAdIcon
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.uikit.containers.AdActionsContainer
import gr.xe.android.uikit.theme.borderColor
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.backgroundWithSemantics
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * isSelected is passed straight through as the favorite flag of the actions container. Selection
 * and favorite display are therefore the same value in this card.
 */
@Composable
fun PropertyMapAdItem(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
    isSelected: Boolean = false,
    onClick: (PropertyAd) -> Unit = {},
    onActionsClick: (PropertyAd) -> Unit = {}
) {
    // This radius rounds only the outer corners of each panel, through the two half shapes below.
    // The row's own clip uses a separate dimension resource.
    val adItemRadius = 4.dp

    // borderWidth is also the negative x offset of the info panel. The info panel's left border
    // slides under the image panel's right border, so the shared edge is one border wide, not two.
    // zIndex(1f) on the image panel draws its border, possibly the secondary colour, on top of
    // that overlap.
    val borderWidth = 1.dp
    // Either flag is enough. For example, isGold = false with isSponsored = true still picks
    // secondary. Only the image panel uses this colour; the info panel always uses the plain
    // borderColor.
    val borderColor = if (ad.isGold || ad.isSponsored) {
        MaterialTheme.colors.secondary
    } else {
        MaterialTheme.colors.borderColor
    }

    // This shape rounds only the start corners and the next one only the end corners. Side by
    // side, the two panels form a single card outline.
    val imageCornerShape = RoundedCornerShape(
        topStart = adItemRadius,
        bottomStart = adItemRadius
    )
    val infoCornerShape = RoundedCornerShape(
        topEnd = adItemRadius,
        bottomEnd = adItemRadius
    )

    // clip comes before clickable, so the click ripple stays inside the rounded shape. Both panels
    // fill the height fixed here from the dimension resource.
    Row(
        modifier = modifier
            .locatorTag(stringResource(id = R.string.property_ad_item_test_tag))
            .height(dimensionResource(id = R.dimen.property_map_ad_image_height))
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.property_map_ad_item_rounded_corners)))
            .clickable(onClick = { onClick(ad) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // IMAGE STUFF START
        Box(
            modifier = Modifier
                .locatorTag(stringResource(id = R.string.property_map_ad_image_test_tag))
                .fillMaxHeight()
                .width(dimensionResource(id = R.dimen.property_map_ad_image_width))
                .clip(imageCornerShape)
                .zIndex(1f)
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = imageCornerShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // take(1) passes at most the first photo path. A null imagePaths stays null through
            // the safe call.
            PropertyAdImage(
                photos = ad.imagePaths?.take(1),
                placeholderId = ad.uniquePlaceHolderImage
            )
            // The owner logo is drawn only for professional owners, pinned to the image panel's
            // bottom-end corner.
            if (ad.isOwnerProfessional) {
                PropertyAdOwnerLogo(
                    modifier = Modifier
                        .padding(
                            end = dimensionResource(id = R.dimen.property_map_ad_image_owner_logo_end_padding),
                            bottom = dimensionResource(id = R.dimen.property_map_ad_image_owner_logo_bottom_padding)
                        )
                        .height(dimensionResource(id = R.dimen.property_map_ad_owner_logo_width))
                        .width(dimensionResource(id = R.dimen.property_map_ad_owner_logo_height))
                        .align(Alignment.BottomEnd),
                    url = ad.ownerLogo
                )
            }
            // This condition is the exact complement of the one guarding the actions container.
            // Exactly one of the unique icon and the actions container is shown. With groupId "g1"
            // and isSponsored false, the icon shows and the actions are hidden. With isSponsored
            // true, there is no icon and the actions show.
            if (!ad.groupId.isNullOrBlank() && !ad.isSponsored) {
                PropertyUniqueAdIcon(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(id = R.dimen.property_map_ad_icon_top_padding),
                            end = dimensionResource(id = R.dimen.property_map_ad_icon_bottom_padding)
                        )
                        .align(Alignment.TopEnd)
                )
            }
        }
        // IMAGE STUFF END


        // INFO PART START

        Box(
            modifier = Modifier
                .locatorTag(stringResource(R.string.property_map_ad_info_test_tag))
                .fillMaxWidth()
                .fillMaxHeight()
                .offset(x = -borderWidth)
                .clip(infoCornerShape)
                .border(
                    width = borderWidth,
                    color = MaterialTheme.colors.borderColor,
                    shape = infoCornerShape
                )
                .backgroundWithSemantics(color = MaterialTheme.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            // The padding is start and top only, so the actions container, aligned TopEnd in the
            // enclosing Box, overlays the Column's right edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        PaddingValues(
                            start = dimensionResource(id = R.dimen.property_ad_info_start_padding),
                            top = dimensionResource(id = R.dimen.property_ad_info_top_padding)
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title's subtype label comes from abbrevTextId, supplied by this lambda.
                AdTitleForDisplay(
                    ad = ad,
                    style = MaterialTheme.typography.subtitle2,
                    getStringIdForSubtype = { abbrevTextId }
                )
                // showPerArea = false hides price per area even when the ad has one, such as the
                // "10" in the previews.
                AdPricesInfo(
                    ad = ad,
                    style = MaterialTheme.typography.h4,
                    showPerArea = false
                )
                // AdCharacteristics receives the whole ad, such as the bedrooms, bathrooms and
                // construction year set in the previews.
                AdCharacteristics(
                    ad = ad,
                )
            }
            // A blank or null groupId, or any sponsored ad, gets the vertical favorite-only
            // actions with no kebab.
            if (ad.groupId.isNullOrBlank() || ad.isSponsored) {
                AdActionsContainer(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .wrapContentSize(),
                    isFavorite = isSelected,
                    onFavoriteClicked = {
                        onActionsClick(ad)
                    },
                    isHorizontal = false,
                    showKebab = false,
                )
            }
        }
    }
}

/**
 * Gold preview. The image border uses the secondary colour, and because groupId is unset, the
 * actions container shows.
 */
@Preview("map gold ad", showBackground = true)
@Composable
private fun Preview1() {
    // These strings fill levels with a sample list, and the same sample data is repeated in each
    // preview.
    val regionCodes = listOf("L0", "LH", "L1")
    val type = PropertyType.Residence.Apartment
    val ad = PropertyAd(
        subtype = type,
        bedrooms = "3",
        bathrooms = "2",
        levels = regionCodes,
        constructionYear = "2021",
        area = "1000",
        pricePerArea = "10",
        isGold = true
    )

    // PropertyTheme supplies the MaterialTheme colours and typography the card reads.
    PropertyTheme {
        Surface(
            modifier = Modifier.padding(16.dp)
        ) {
            PropertyMapAdItem(
                ad = ad
            )
        }
    }
}

/**
 * Sponsored preview. It gets the same secondary border as the gold one and keeps the actions
 * container.
 */
@Preview("map sponsored ad", showBackground = true)
@Composable
private fun Preview2() {
    val regionCodes = listOf("L0", "LH", "L1")
    val type = PropertyType.Residence.Apartment
    val ad = PropertyAd(
        subtype = type,
        bedrooms = "3",
        bathrooms = "2",
        levels = regionCodes,
        constructionYear = "2021",
        area = "1000",
        pricePerArea = "10",
        isSponsored = true
    )

    PropertyTheme {
        Surface(
            modifier = Modifier.padding(16.dp)
        ) {
            PropertyMapAdItem(
                ad = ad
            )
        }
    }
}

/**
 * Plain preview. With neither flag set, both panels use the default borderColor.
 */
@Preview("map normal ad", showBackground = true)
@Composable
private fun Preview3() {
    val regionCodes = listOf("L0", "LH", "L1")
    val type = PropertyType.Residence.Apartment
    val ad = PropertyAd(
        subtype = type,
        bedrooms = "3",
        bathrooms = "2",
        levels = regionCodes,
        constructionYear = "2021",
        area = "1000",
        pricePerArea = "10"
    )

    PropertyTheme {
        Surface(
            modifier = Modifier.padding(16.dp)
        ) {
            // All defaults apply here: isSelected false, and click callbacks that do nothing.
            PropertyMapAdItem(
                ad = ad
            )
        }
    }
}
