package gr.xe.android.property.details.callscreen

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.details.PropertyAdDetailsOwnerSectionDescription
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.results.PropertyAdOwnerLogo
import gr.xe.android.uikit.theme.borderColor
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * [OwnerInfoSection] Composable that draws an owner info section.
 *
 * @param modifier [Modifier] modifier for this composable function
 * @param content A **Composable** that draws the owner logo
 * @param title A **Nullable String** that contains the title of the owner
 * @param address A **Nullable String** that contains the address of the owner
 * @param description A **Nullable String** that contains the description of the owner
 */
@Composable
private fun OwnerInfoSection(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    title: String?,
    address: String? = null,
    description: String? = null
) {
    Column {
        // The caller's modifier applies to this row, not to the outer column, so it never reaches
        // the description shown below the row.
        Row(
            modifier = modifier
                .padding(
                    top = dimensionResource(
                        R.dimen.property_call_screen_owner_info_section_top_padding
                    ),
                    bottom = dimensionResource(
                        R.dimen.property_call_screen_owner_info_section_bottom_padding
                    )
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.property_call_screen_universal_sections_spacer)
            ),
            verticalAlignment = Alignment.Top
        ) {
            // The logo comes first and is spaced from the text column by the universal section
            // spacer, with both aligned to the top.
            content()
            Column {
                // A null title leaves only the address, if any, beside the logo.
                // RealtorOwnerSection passes ad.ownerTitle, which the caller has already checked
                // for null or blank before choosing that layout.
                if (title != null) OwnerTitle(title = title)
                // The spacer sits inside the address branch, so with no address there is no
                // trailing gap under the title.
                if (address != null) {
                    Spacer(
                        modifier = Modifier.height(
                            dimensionResource(
                                R.dimen.property_call_screen_address_spacer
                            )
                        )
                    )
                    OwnerAddress(ownerAddress = address)
                }
            }
        }
        // A blank description is treated as absent, so an empty string like the one in Preview4
        // drops the description block entirely, while title and address are shown whenever they
        // are non-null, even if empty.
        if (!description.isNullOrBlank()) PropertyAdDetailsOwnerSectionDescription(
            ownerDescription = description
        )
    }
}

/**
 * [PrivateOwnerSection] Composable that draws the description of a private user owner.
 */
@Composable
private fun PrivateOwnerSection() {
    // The private layout shows only a placeholder logo and a fixed title string, with no address
    // or description from the ad.
    OwnerInfoSection(
        content = {
            OwnerInfoLogo(
                R.string.property_ad_details_call_screen_private_owner_section_test_tag
            )
        },
        title = stringResource(R.string.property_ad_details_call_screen_private_user_title_placeholder)
    )
}

/**
 * [ProfessionalOwnerSection] Composable that draws the description of a professional user owner.
 */
@Composable
private fun ProfessionalOwnerSection() {
    // The professional layout is like the private one but uses its own title string and locator
    // tag, again with no owner data from the ad.
    OwnerInfoSection(
        content = {
            OwnerInfoLogo(
                R.string.property_ad_details_call_screen_professional_owner_section_test_tag
            )
        },
        title = stringResource(
            R.string.property_ad_details_call_screen_professional_user_title_placeholder
        )
    )
}

/**
 * [RealtorOwnerSection] Composable that draws the description of a realtor owner.
 *
 * @param ad A [PropertyAd] data structure
 */
@Composable
private fun RealtorOwnerSection(ad: PropertyAd) {
    // Address and description are passed through as they are, and OwnerInfoSection decides whether
    // each one is drawn.
    OwnerInfoSection(
        content = {
            PropertyAdOwnerLogo(
                modifier = Modifier
                    .locatorTag(stringResource(R.string.property_ad_details_call_screen_realtor_owner_section_test_tag))
                    .height(dimensionResource(R.dimen.property_ad_details_owner_logo_height))
                    .width(dimensionResource(R.dimen.property_ad_details_owner_logo_width)),
                url = ad.ownerLogo
            )
        },
        title = ad.ownerTitle,
        address = ad.ownerAddress,
        description = ad.ownerDescription
    )
}

/**
 * [PropertyAdDetailsCallScreenOwnerInfoSection] Composable function that draws the owner info
 * section with one of the 3 possible layouts based on owner info nullability status.
 *
 * @param ad A [PropertyAd] data structure
 */
@Composable
fun PropertyAdDetailsCallScreenOwnerInfoSection(ad: PropertyAd) {
    // Branch order matters: a non-professional owner always gets the private layout, even with a
    // non-blank title. Only a professional owner with a non-blank title gets the realtor layout,
    // and a professional owner whose title is null or blank falls back to the generic professional
    // layout.
    when {
        // owner is a private user
        !ad.isOwnerProfessional -> PrivateOwnerSection()

        // owner is realtor
        !ad.ownerTitle.isNullOrBlank() -> RealtorOwnerSection(ad)

        // owner is professional user
        else -> ProfessionalOwnerSection()
    }
}

/**
 * [OwnerTitle] Composable function that draws the title string of the owner info section
 *
 * @param modifier [Modifier] modifier for this composable
 * @param title A **String** that contains the relative text
 * @param style [TextStyle] style of the text
 * @param maxLines [Int] maximum lines of text allowed
 */
@Composable
private fun OwnerTitle(
    modifier: Modifier = Modifier,
    title: String,
    style: TextStyle = MaterialTheme.typography.h2,
    maxLines: Int = Int.MAX_VALUE
) {
    // With the default maxLines of Int.MAX_VALUE the title wraps freely, and ellipsis only takes
    // effect when a caller passes a smaller limit.
    Text(
        text = title,
        modifier = modifier.locatorTag(stringResource(R.string.property_call_screen_ad_owner_title_test_tag)),
        style = style,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines
    )
}

/**
 * [OwnerAddress] Composable function that draws the address of the owner info section
 *
 * @param modifier [Modifier] modifier for this composable
 * @param ownerAddress A **String** that contains the relative text
 * @param style [TextStyle] style of the text
 */
@Composable
fun OwnerAddress(
    modifier: Modifier = Modifier,
    ownerAddress: String,
    style: TextStyle = MaterialTheme.typography.caption
) {
    Text(
        text = ownerAddress,
        modifier = modifier.locatorTag(stringResource(R.string.property_call_screen_owner_address_test_tag)),
        style = style
    )
}

/**
 * [OwnerInfoLogo] Composable function draws the private and professional users' graphics
 *
 * @param logoTag **Int Id** of the locator tag string
 */
@Composable
internal fun OwnerInfoLogo(@StringRes logoTag: Int) {
    // One dimension is used for both width and height, so the placeholder icon is square and
    // centered inside the larger square box.
    val ratio = dimensionResource(R.dimen.property_call_screen_owner_logo_icon_sides)
    // The box is clipped and bordered with the same small shape, so the border follows the clipped
    // corners.
    Box(
        modifier = Modifier
            .locatorTag(stringResource(logoTag))
            .width(dimensionResource(R.dimen.property_call_screen_owner_logo_sides))
            .height(dimensionResource(R.dimen.property_call_screen_owner_logo_sides))
            .clip(MaterialTheme.shapes.small)
            .border(
                dimensionResource(R.dimen.property_call_screen_call_logo_border_width),
                MaterialTheme.colors.borderColor,
                MaterialTheme.shapes.small
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_owner_placeholder_logo),
            contentDescription = stringResource(R.string.property_ad_details_call_screen_image_placeholder),
            modifier = Modifier
                .align(Alignment.Center)
                .width(ratio)
                .height(ratio)
        )
    }
}

/**
 * [Preview1] Jetpack Compose Preview function for realtor owner info section
 */
@Preview(showBackground = true, name = "property owner info section: realtor")
@Composable
private fun Preview1() {
    PropertyTheme {
        PropertyAdDetailsOwnerInfoSectionPreview()
    }
}

/**
 * [Preview2] Jetpack Compose Preview function for professional user owner info section
 */
@Preview(showBackground = true, name = "property owner info section: professional user")
@Composable
private fun Preview2() {
    PropertyTheme {
        ProfessionalOwnerSection()
    }
}

/**
 * [Preview3] Jetpack Compose Preview function for private user owner info section
 */
@Preview(showBackground = true, name = "property owner info section: private user")
@Composable
private fun Preview3() {
    PropertyTheme {
        PrivateOwnerSection()
    }
}

/**
 * [Preview4] Jetpack Compose Preview function for realtor owner info section without description
 *
 * This implementation reuses the realtor ad graphic and changes only it's description.
 */
@Preview(showBackground = true, name = "property owner info section: realtor without description")
@Composable
private fun Preview4() {
    PropertyTheme {
        // An empty description makes the section skip the description block, so this preview shows
        // the realtor layout without it.
        PropertyAdDetailsOwnerInfoSectionPreview(realtorDescription = "")
    }
}

/**
 * Realtor owner info section with sample owner data, shared by [Preview1] and [Preview4].
 */
@Composable
private fun PropertyAdDetailsOwnerInfoSectionPreview(
    realtorDescription: String = "Μεσιτικό γραφείο με εμπειρία στις αγοραπωλησίες και μισθώσεις ακινήτων."
) = PropertyAdDetailsCallScreenOwnerInfoSection(
    PropertyAd(
        isOwnerProfessional = true,
        ownerTitle = "Μεσιτικό Γραφείο",
        ownerAddress = "Λεωφόρος Κηφισίας 100, Αθήνα",
        ownerDescription = realtorDescription
    )
)
