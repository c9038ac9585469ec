/*
 * Draws one property ad as a clickable, rounded card row: a fixed-width image box on the left and
 * an info column filling the rest. The ad's isGold flag switches the row height, image width,
 * image border colour and text styles, so one composable serves both ad tiers. The two previews
 * build sample ads that differ only in that flag. The image box's border is drawn over the
 * column's, and the column is shifted left by the border width, so the two borders meet as one
 * seam.
 */
package gr.xe.android.property.unique.view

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
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.uikit.theme.borderColor
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Composable ui to display a property ad
 */
@Preview(name = "unique gold ad", showBackground = true)
@Composable
private fun Preview1() {
    // Builds a gold sample ad, so this preview shows the larger gold height, width and typography.
    val floors = listOf("L0", "LH", "L1")
    val propertyType = PropertyType.Residence.Apartment
    val ad = PropertyAd(
            subtype = propertyType,
            price = "1000",
            pricePerArea = "10",
            levels = floors,
            area = "3",
            energyClass = "2",
            constructionYear = "2021",
            isGold = true
    )
    PropertyTheme {
        Surface(modifier = Modifier.padding(16.dp)) {
            PropertyUniqueAdItem(
                    ad = ad
            )
        }
    }
}

/**
 * Same sample data as the gold preview but with isGold left out, so the constructor's default
 * decides which branch each size and style check takes.
 */
@Preview(name = "unique normal ad", showBackground = true)
@Composable
private fun Preview2() {
    val floors = listOf("L0", "LH", "L1")
    val propertyType = PropertyType.Residence.Apartment
    val ad = PropertyAd(
            subtype = propertyType,
            price = "1000",
            pricePerArea = "10",
            levels = floors,
            area = "3",
            energyClass = "2",
            constructionYear = "2021"
    )
    PropertyTheme {
        Surface(modifier = Modifier.padding(16.dp)) {
            PropertyUniqueAdItem(
                    ad = ad
            )
        }
    }
}

/**
 * Lays out the card from the ad alone and has no state of its own. The whole row is the click
 * target, and onClick receives the same ad instance that was drawn. It defaults to a no-op, as the
 * previews use it.
 */
@Composable
fun PropertyUniqueAdItem(
        modifier: Modifier = Modifier,
        ad: PropertyAd,
        onClick: (PropertyAd) -> Unit = {}
) {
    // The row's height comes from a dimension resource chosen by isGold. Both children use
    // fillMaxHeight, so this height sets the size of the image and of the info panel. Because clip
    // comes before clickable, the press ripple is kept inside the rounded corners.
    Row(
            modifier = modifier
                    .locatorTag(stringResource(id = R.string.property_ad_item_test_tag))
                    .height(
                            if (ad.isGold) dimensionResource(id = R.dimen.property_unique_ad_image_height_gold)
                            else dimensionResource(id = R.dimen.property_unique_ad_image_height)
                    )
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.property_unique_ad_item_rounded_corners)))
                    .clickable { onClick(ad) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
    ) {
        // Only the left corners are rounded, so the image's right edge stays straight where it
        // meets the info column.
        val shape = RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp)
        // Gold ads outline the image in the theme's secondary colour; other ads use the same
        // border colour as the info column.
        val borderColor =
                if (ad.isGold) MaterialTheme.colors.secondary
                else MaterialTheme.colors.borderColor
        val borderWidth = 1.dp
        // zIndex(1f) draws this box above the column. Where the shifted column overlaps it by one
        // border width, this border, possibly gold, stays visible.
        Box(
                modifier = Modifier
                        .locatorTag(stringResource(id = R.string.property_unique_ad_image_test_tag))
                        .fillMaxHeight()
                        .width(
                                if (ad.isGold) dimensionResource(id = R.dimen.property_unique_ad_image_width_gold)
                                else dimensionResource(id = R.dimen.property_unique_ad_image_width)
                        )
                        .clip(shape)
                        .zIndex(1f)
                        .border(
                                width = borderWidth,
                                color = borderColor,
                                shape = shape,
                        )
        ) {
            // At most one photo is passed, since take(1) keeps only the first path. When
            // imagePaths is null, null is passed and placeholderId is there for that case.
            PropertyAdImage(
                    photos = ad.imagePaths?.take(1),
                    placeholderId = ad.uniquePlaceHolderImage
            )
            // The owner logo is drawn only for professional owners and is pinned to the image's
            // bottom-end corner, inset by the padding resources.
            if (ad.isOwnerProfessional) {
                PropertyAdOwnerLogo(
                        url = ad.ownerLogo,
                        modifier = Modifier
                                .padding(
                                        end = dimensionResource(id = R.dimen.property_ad_image_owner_logo_end_padding),
                                        bottom = dimensionResource(id = R.dimen.property_ad_image_owner_logo_bottom_padding),
                                )
                                .height(dimensionResource(id = R.dimen.property_unique_ad_owner_logo_width))
                                .width(dimensionResource(id = R.dimen.property_unique_ad_owner_logo_height))
                                .align(Alignment.BottomEnd)
                )
            }
        }
        // Mirrors shape with only the right corners rounded, so the two halves together form one
        // rounded card.
        val shapeRight = RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp)
        // The offset of -borderWidth (1 dp) pulls the column left so its left border lies under
        // the image's right border. Without it, two 1 dp lines would sit side by side. Padding is
        // applied last, so it insets the content and not the border.
        Column(
                modifier = Modifier
                        .locatorTag(stringResource(id = R.string.property_unique_ad_info_test_tag))
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .offset(x = -borderWidth)//move to left
                        .clip(shapeRight)
                        .border(borderWidth, MaterialTheme.colors.borderColor, shapeRight)
                        .padding(
                                PaddingValues(
                                        start = dimensionResource(id = R.dimen.property_ad_info_start_padding),
                                        top = dimensionResource(id = R.dimen.property_ad_info_top_padding),
                                )
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // The title uses subtitle1 for gold ads and subtitle2 otherwise, matching the larger
            // gold card.
            val typography = if (ad.isGold) MaterialTheme.typography.subtitle1
            else MaterialTheme.typography.subtitle2
            AdTitleForDisplay(
                    style = typography,
                    ad = ad,
                    getStringIdForSubtype = { abbrevTextId }
            )
            // The price uses h3 for gold ads and h4 otherwise. showPerArea is false here, though
            // the ad carries pricePerArea.
            val priceTypography = if (ad.isGold) MaterialTheme.typography.h3
            else MaterialTheme.typography.h4
            AdPricesInfo(
                    ad = ad,
                    style = priceTypography,
                    showPerArea = false
            )
            AdCharacteristics(ad = ad)
        }
    }
}
