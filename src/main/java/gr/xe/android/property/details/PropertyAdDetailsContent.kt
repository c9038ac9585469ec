/*
 * Renders a property ad's detail screen as one vertically scrolling column: a cover image, then a
 * padded body with ad info, type-specific characteristics, an optional description, stats, an
 * optional map, a mortgage calculator, notes and, for professional owners, an owner section. The
 * caller supplies the ad and the view model, which only the notes section uses. It also supplies
 * callbacks that the cover image, notes, mortgage calculator and links call back into. One piece
 * of local state decides whether the column scrolls, and the map section turns it off while the
 * map is touched. A tap on the column clears keyboard focus.
 */
package gr.xe.android.property.details

import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.property.details.map.PropertyAdDetailsMapSection
import gr.xe.android.property.details.map.mapInfo
import gr.xe.android.property.details.mortgagecalculator.MortgageCalculator
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.ownerCreationDateForDisplay
import gr.xe.android.property.viewmodel.PropertyAdDetailsViewModel
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun PropertyAdDetailsContent(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
    viewModel: PropertyAdDetailsViewModel,
    scrollState: ScrollState = rememberScrollState(),
    onCoverImageClick: () -> Unit = {},
    onNotesClick: () -> Unit = {},
    onMortgageClick: () -> Unit = {},
    onUriClick: (Uri) -> Unit = {},
) {
    // Captured here so the column's click handler can take focus away from whichever child
    // currently holds it.
    val focusManager = LocalFocusManager.current

    // Despite its name, this flag only gates verticalScroll below. It starts true so the column
    // scrolls, and remember keeps it across recompositions.
    var isExpanded by remember { mutableStateOf(true) }

    Column(
        modifier = modifier
            .clickableNoMergeNoRipple {
                // A tap on the column outside any child that consumes it drops focus, which also
                // hides the keyboard of a focused text field.
                focusManager.clearFocus()
            }
            .verticalScroll(scrollState, enabled = isExpanded)
            .locatorTag(stringResource(R.string.property_details_content_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PropertyAdDetailsCoverImage(ad = ad, onClick = onCoverImageClick)

        Spacer(
            modifier = Modifier.height(
                dimensionResource(R.dimen.property_details_cover_image_to_body_spacer),
            ),
        )

        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.property_details_body_horizontal_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PropertyDetailsAdInfo(ad)

            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.property_ad_details_info_bottom_padding)),
            )

            // A null itemType renders no characteristics block at all. Any PropertyType value not
            // listed falls to else and also renders nothing, with no spacer left in its place.
            ad.itemType?.let { itemType ->
                when (itemType) {
                    PropertyType.Residence -> PropertyAdDetailsResidenceCharacteristics(ad = ad)
                    PropertyType.Professional -> PropertyAdDetailsProfessionalCharacteristics(ad = ad)
                    PropertyType.Land -> PropertyAdDetailsLandCharacteristics(ad = ad)
                    PropertyType.Parking -> PropertyAdDetailsParkingCharacteristics(ad = ad)
                    PropertyType.Misc -> PropertyAdDetailsMiscCharacteristics(ad = ad)
                    else -> Unit
                }
            }
            // Both a null and an empty description skip the top spacer as well, so no blank gap
            // appears before the stats.
            ad.freeTextDescriptionRaw?.let {
                if (it.isNotEmpty()) {
                    Spacer(
                        modifier = Modifier.height(dimensionResource(R.dimen.property_ad_details_free_text_description_top_spacer)),
                    )

                    PropertyAdDetailsFreeTextDescription(
                        freeTextDescription = it,
                    )
                }
            }

            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.property_ad_details_stats_top_spacer)),
            )

            PropertyAdDetailsStats(ad = ad)

            // When the mapInfo extension yields null, both the spacer and the map section are left
            // out.
            ad.mapInfo?.let {
                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen.property_ad_details_map_section_top_spacer)),
                )

                // The map reports touch start as true and release as false. For example, touching
                // sets isExpanded to false, which disables verticalScroll so drag gestures reach
                // the map; releasing re-enables scrolling.
                PropertyAdDetailsMapSection(
                    mapInfo = it,
                    // Scrolling is disabled while the map is being touched
                    onMapTouched = { touched ->
                        isExpanded = !touched
                    },
                )
            }

            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.property_details_notes_top_space_between)),
            )

            MortgageCalculator(
                ad = ad,
                onSubmissionFormClicked = onMortgageClick,
                openLink = onUriClick,
            )

            // The notes section is always shown; an ad without an id passes an empty string
            // instead of hiding it.
            PropertyAdDetailsNotes(
                viewModel = viewModel,
                adId = ad.id.orEmpty(),
                onClick = onNotesClick,
            )

            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.property_ad_details_info_bottom_padding)),
            )

            // Both conditions must hold: a professional owner whose title is null or blank gets no
            // owner section.
            if (ad.isOwnerProfessional && !ad.ownerTitle.isNullOrBlank()) {
                PropertyAdDetailsOwnerSection(
                    ownerTitle = ad.ownerTitle,
                    logoUrl = ad.ownerLogo,
                    description = ad.ownerDescription,
                    totalAds = ad.ownerTotalAds,
                    creationDate = ad.ownerCreationDateForDisplay,
                )

                // This trailing spacer exists only together with the owner section, so
                // non-professional ads end right after the notes spacer.
                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen.property_ad_details_content_spacer_after_owner_section)),
                )
            }
        }
    }
}
