/*
 * Builds the mortgage calculator's informative block: a caption, a wrapping row of four lender
 * logos, two disclaimer captions and an icon-led FAQ row. MortgageInformativeSection emits these
 * sections in a fixed order, separated by spacers sized from dimension resources. It passes the
 * caller's openLink callback only to the two sections with tappable text. Each of those builds an
 * annotated string whose linked span is keyed by its visible text, maps a tap offset to that
 * span's annotation, and hands the parsed Uri to openLink. No state is kept, and every value is
 * read again from resources on each composition.
 */
package gr.xe.android.property.details.mortgagecalculator.informativesection

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.captionColor
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.theme.property.PropertyColors
import gr.xe.android.uikit.theme.property.PropertyTypography
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.semantics.drawableResId
import gr.xe.androidx.text.linkifyAnnotatedString

/**
 * Link targets: FAQ_URL for the full FAQ text, and PROVIDER_SUPPORT_URL for the trigger phrase
 * inside the secondary disclaimer.
 */
private const val FAQ_URL =
    "https://support.listings.example/el/category/ypologisths-daneioy-16ig9rv/"
private const val PROVIDER_SUPPORT_URL =
    "https://support.listings.example/el/article/ti-einai-o-diamesolabhths-stegastikhs-pisths-kai-poia-einai-ta-ofelh-toy-dazsut/?bust=1700482153017"

/**
 * Emits its children without a wrapping layout, so the parent that calls it decides how they
 * stack. openLink receives the Uri of any link tapped in the secondary disclaimer or the FAQ text.
 */
@Composable
internal fun MortgageInformativeSection(openLink: (Uri) -> Unit) {
    MortgageTitleSection()
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_space_between_title_and_bank_logos)))
    MortgageBankLogosSection()
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_space_between_bank_logos_and_disclaimer_text)))
    MortgagePrimaryTextSection()
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_space_between_primary_and_secondary_disclaimer_text)))
    MortgageSecondaryTextSection(openLink)
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_space_between_secondary_and_faq_text)))
    MortgageFaqSection(openLink)
}

@Composable
private fun MortgagePrimaryTextSection() {
    MortgageCaptionText(R.string.mortgage_disclaimer_main)
}

@Composable
private fun MortgageSecondaryTextSection(openLink: (Uri) -> Unit) {
    // The trigger text is read on its own because it is both the format argument inserted into the
    // disclaimer and the map key naming the span to link. Both must be the same string, or the key
    // would not match the inserted words.
    val mortgageDisclaimerSecondaryTriggerText =
        stringResource(id = R.string.mortgage_disclaimer_secondary_trigger_text)
    val annotatedString = stringResource(
            id = R.string.mortgage_disclaimer_secondary,
            mortgageDisclaimerSecondaryTriggerText
        ).linkifyAnnotatedString(
        mapOf(mortgageDisclaimerSecondaryTriggerText to PROVIDER_SUPPORT_URL)
    )

    // getStringAnnotations(position, position) returns every annotation whose range covers the
    // tapped offset, with no tag filter. The first one's item goes through Uri.parse, so the
    // linked span's payload is exactly what openLink receives.
    ClickableText(
        text = annotatedString,
        modifier = Modifier.locatorTag(stringResource(R.string.mortgage_secondary_text_test_tag)),
        style = PropertyTypography.caption.copy(color = PropertyColors.captionColor),
    ) { position ->
        // Opens the link annotated at the clicked position, if any
        annotatedString.getStringAnnotations(position, position).firstOrNull()?.let { annotation ->
            openLink(Uri.parse(annotation.item))
        }
    }
}

@Composable
private fun MortgageTitleSection() {
    MortgageCaptionText(R.string.mortgage_in_cooperation_with)
}

@Composable
private fun MortgageBankLogosSection() {
    // mapOf keeps insertion order, so the logos appear in the order listed. Keys are content
    // descriptions, so two equal descriptions would collapse into one entry and drop a logo.
    val bankLogos = mapOf(
        stringResource(R.string.alpha_bank_content_description) to R.drawable.ic_alpha_bank,
        stringResource(R.string.national_bank_content_description) to R.drawable.ic_national_bank,
        stringResource(R.string.eurobank_content_description) to R.drawable.ic_eurobank,
        stringResource(R.string.piraeus_bank_content_description) to R.drawable.ic_piraeus_bank
    )

    // FlowRow moves logos onto further lines when the width runs out, and the vertical spacing
    // applies only between those wrapped lines.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.mortgage_space_between_bank_logos_and_disclaimer_text)
        ),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.mortgage_vertical_space_between_bank_logos)
        ),
    ) {
        // All logos share one locator tag and differ only by the drawableResId semantics property,
        // which lets a test tell them apart by resource id.
        bankLogos.forEach { logo ->
            Image(
                painter = painterResource(logo.value),
                contentDescription = logo.key,
                modifier = Modifier
                    .locatorTag(stringResource(R.string.mortgage_bank_logo_image_test_tag))
                    .semantics { drawableResId = logo.value },
            )
        }
    }
}

@Composable
private fun MortgageFaqSection(openLink: (Uri) -> Unit) {
    val faqTextId = R.string.mortgage_faq
    // The whole FAQ string is its own link key, so the entire text becomes a single link rather
    // than a phrase inside a sentence.
    val annotatedString = stringResource(faqTextId).linkifyAnnotatedString(
        mapOf(stringResource(faqTextId) to FAQ_URL)
    )

    // Top alignment keeps the icon level with the first line when the FAQ text wraps onto several
    // lines.
    Row(
        modifier = Modifier.locatorTag(stringResource(R.string.mortgage_bank_logos_row_test_tag)),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.mortgage_space_between_faq_icon_and_text)
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon reuses the FAQ text as its content description and has no click handler, so
        // only the text beside it opens the link.
        Icon(
            painter = painterResource(R.drawable.ic_faq),
            contentDescription = stringResource(faqTextId),
            modifier = Modifier
                .size(dimensionResource(R.dimen.mortgage_faq_icon_size))
                .locatorTag(stringResource(R.string.mortgage_faq_icon_test_tag))
                .semantics { drawableResId = R.drawable.ic_faq },
        )
        ClickableText(
            text = annotatedString,
            modifier = Modifier.locatorTag(stringResource(R.string.mortgage_faq_text_test_tag)),
            style = PropertyTypography.caption.copy(color = PropertyColors.captionColor),
        ) { position ->
            // Opens the link annotated at the clicked position, if any
            annotatedString.getStringAnnotations(position, position).firstOrNull()?.let { annotation ->
                openLink(Uri.parse(annotation.item))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    PropertyTheme {
    }
}
