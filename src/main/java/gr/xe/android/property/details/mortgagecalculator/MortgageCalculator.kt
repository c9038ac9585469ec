/*
 * Renders the mortgage calculator block on an ad's details screen. MortgageCalculator first checks
 * a build flag, and the inner composable then checks the ad's sale channel, price and item type.
 * Only then does it lay out, top to bottom, the slider section, main info card, submission button
 * and informative section, with dimension-resource spacers between them. Click and link handling
 * comes in as callbacks, so this code only forwards onSubmissionFormClicked and openLink to the
 * child sections.
 */
package gr.xe.android.property.details.mortgagecalculator

import android.net.Uri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.property.details.mortgagecalculator.informativesection.MortgageInformativeSection
import gr.xe.android.property.details.mortgagecalculator.maininfocard.MortgageMainInfoCard
import gr.xe.android.property.details.mortgagecalculator.slidersection.MortgageSliderSection
import gr.xe.android.property.details.mortgagecalculator.submissionformsection.MortgageSubmissionFormButton
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.price.toPrice
import gr.xe.kotlinx.buildconfig.isDebugBuild

import java.math.BigDecimal

private const val PROPERTY_PRICE_FOR_MORTGAGE_THRESHOLD = 20_000

/**
 * A top-level val that is read once, so the calculator renders nothing outside debug builds,
 * whatever the ad.
 */
val isMortgageCalculatorEnabled = isDebugBuild

@Composable
fun MortgageCalculator(
    ad: PropertyAd,
    onSubmissionFormClicked: () -> Unit,
    openLink: (Uri) -> Unit
) {
    if (isMortgageCalculatorEnabled) {
        MortgageCalculatorUnderConstruction(onSubmissionFormClicked, ad, openLink)
    }
}

@Composable
private fun MortgageCalculatorUnderConstruction(
    onSubmissionFormClicked: () -> Unit,
    ad: PropertyAd,
    openLink: (Uri) -> Unit
) {
    // The calculator is shown only for residence or land ads for sale,
    // with a price of at least 20,000
    if (ad.isSuitableForMortgage) {
        Column(
            modifier = Modifier.locatorTag(stringResource(R.string.mortgage_calculator_test_tag)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The slider section receives the ad's own price, converted with the same toPrice call
            // that the eligibility check uses.
            val adPrice = toPrice(ad.price)

            MortgageSliderSection(adPrice)

            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.mortgage_space_between_slider_and_submit_form_button))
            )

            MortgageMainInfoCard(
                3.5,
                toPrice("1265.75"),
                10,
                6.0,
                toPrice("1865.10"),
                25,
            )

            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.mortgage_space_between_slider_and_submit_form_button))
            )

            MortgageSubmissionFormButton(onSubmissionFormClicked)

            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.mortgage_space_between_submit_form_button_and_informative_section)),
            )

            MortgageInformativeSection(openLink = openLink)

            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.property_details_notes_top_space_between)),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    PropertyTheme {
        // Previews only the informative section with a no-op link handler, so it needs no
        // PropertyAd.
        MortgageInformativeSection(openLink = {})
    }
}

/**
 * All three conditions must hold. The price check compares BigDecimal values with >=, which goes
 * through compareTo and so ignores scale: 20000.00 passes and 19999.99 fails. typeChannel must
 * equal "SELL" exactly, including case.
 */
private val PropertyAd.isSuitableForMortgage: Boolean
    get() = typeChannel == "SELL"
        && toPrice(price).amount >= BigDecimal(PROPERTY_PRICE_FOR_MORTGAGE_THRESHOLD)
        && (itemType == PropertyType.Residence || itemType == PropertyType.Land)
