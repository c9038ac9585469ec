/*
 * Builds the owner block of a property ad's details screen: a title label with a divider, then a
 * row with the owner's logo beside a column of optional owner facts. The public composable lays
 * out the title, spacing and logo, and hands the nullable text fields to the private info column.
 * The info column decides which facts appear by checking each one for null or blank.
 */
package gr.xe.android.property.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.results.PropertyAdOwnerLogo
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.text.fromHtml
import gr.xe.androidx.text.toAnnotatedString

@Preview(name = "owner section with short description", showBackground = true)
@Composable
private fun Preview1() {
    PropertyTheme {
    }
}

@Preview(name = "owner section with long description", showBackground = true)
@Composable
private fun Preview2() {
    PropertyTheme {
    }
}

/**
 * The title is always shown, while logoUrl, description, totalAds and creationDate may be null, so
 * callers can pass partial owner data.
 */
@Composable
fun PropertyAdDetailsOwnerSection(
    modifier: Modifier = Modifier,
    ownerTitle: String,
    logoUrl: String?,
    description: String?,
    totalAds: Int?,
    creationDate: String?,
) {
    // The locator tag comes from a string resource, so UI tests can find this section by that tag.
    Column(
        modifier = modifier.locatorTag(stringResource(R.string.property_details_owner_section_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabelWithDivider(ownerTitle)
        Spacer(Modifier.height(dimensionResource(R.dimen.property_ad_details_owner_section_spacer)))
        // spacedBy adds the configured gap only between the logo and the info column, not around
        // them.
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.property_ad_details_owner_section_logo_to_description_spacer)
            ),
            verticalAlignment = Alignment.Top
        ) {
            // The logo is given a fixed height and width from dimension resources, and logoUrl is
            // passed on unchanged, null included.
            PropertyAdOwnerLogo(
                Modifier
                    .height(dimensionResource(R.dimen.property_ad_details_owner_logo_height))
                    .width(dimensionResource(R.dimen.property_ad_details_owner_logo_width)),
                logoUrl
            )
            PropertyAdDetailsOwnerSectionInfo(description, totalAds, creationDate)
        }
    }
}

@Composable
private fun PropertyAdDetailsOwnerSectionInfo(
    description: String?,
    totalAds: Int?,
    creationDate: String?
) {
    Column {
        // isNullOrBlank skips null, "" and whitespace-only text alike, so no empty description row
        // is drawn.
        if (!description.isNullOrBlank()) {
            PropertyAdDetailsOwnerSectionDescription(description)
        }
        if (totalAds != null) {
            // The count fills the resource string's placeholder, for example 12 into the total-ads
            // text. The result then goes through fromHtml and toAnnotatedString, so any markup in
            // the resource is shown as styling.
            Text(
                modifier = Modifier
                    .locatorTag(stringResource(R.string.property_ad_details_owner_total_ads_test_tag)),
                text = stringResource(R.string.property_owner_total_ads, totalAds).fromHtml()
                    .toAnnotatedString()
            )
            // This spacer is added whenever the count is shown. It uses the smaller count-to-date
            // gap only if a creation date follows, and the general section spacer otherwise.
            Spacer(
                Modifier.height(
                    dimensionResource(
                        if (!creationDate.isNullOrBlank()) {
                            R.dimen.property_ad_details_owner_section_total_ads_to_creation_date_spacer
                        } else {
                            R.dimen.property_ad_details_owner_section_spacer
                        }
                    )
                )
            )
        }
        // This uses the same blank test as the spacer choice above, so the gap and the date line
        // always agree.
        if (!creationDate.isNullOrBlank()) {
            Text(
                modifier = Modifier
                    .locatorTag(stringResource(R.string.property_ad_details_owner_creation_date_test_tag)),
                text = stringResource(R.string.property_owner_partnership_date, creationDate)
                    .fromHtml()
                    .toAnnotatedString()
            )
        }
    }
}
