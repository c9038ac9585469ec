/*
 * Renders a mortgage summary card that shows an installment price and a rate-and-years caption for
 * a fixed-rate period, a floating-rate period, or both. MortgageMainInfoCard decides from the year
 * counts which sections exist, builds each section as a composable lambda and passes both to
 * MortgageMainInfoCardStructure. The structure draws the titled rounded card and invokes only the
 * sections that are present. The floating section is told whether a fixed section precedes it, so
 * it can add a divider and render its price in a smaller secondary style. Every text element gets
 * a locator tag resolved from a string resource.
 */
package gr.xe.android.property.details.mortgagecalculator.maininfocard

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.uikit.theme.captionColor
import gr.xe.android.uikit.theme.mainInfoCardBackground
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.backgroundWithSemantics
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.price.Euro
import gr.xe.androidx.price.Price
import gr.xe.androidx.price.format
import gr.xe.androidx.text.fromHtml
import gr.xe.androidx.text.toAnnotatedString

@Composable
internal fun MortgageMainInfoCard(
    fixedRate: Double,
    fixedRatePrice: Price,
    fixedYears: Int,
    floatingRate: Double,
    floatingRatePrice: Price,
    floatingYears: Int,
    @StringRes testTag: Int = R.string.mortgage_calculator_info_card_test_tag
) {
    // A section counts as present only when its years are positive, so zero or negative years hide
    // it whatever its rate or price. In Preview2, for example, fixedYears = 0 drops the fixed
    // block, and its -1.0 price is never rendered.
    val hasFixedRate = fixedYears > 0
    val hasFloatingRate = floatingYears > 0

    // Built unconditionally, but the structure invokes it only when hasFixedRate is true.
    val fixedRateContent = @Composable {
        MortgageMainInfoCardInstallmentPrice(
            price = fixedRatePrice,
            style = MaterialTheme.typography.h2,
            testTag = R.string.mortgage_calculator_info_card_fixed_rate_installment_price_test_tag
        )

        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen.mortgage_main_info_card_space_between_secondary_text))
        )

        MortgageMainInfoCardSecondaryText(
            rate = fixedRate,
            years = fixedYears,
            textRes = R.string.mortgage_main_info_card_fixed_rate_secondary_text,
            testTag = R.string.mortgage_calculator_info_card_fixed_rate_secondary_text_price_test_tag
        )
    }

    // The lambda parameter shadows the outer hasFixedRate, and the structure passes that same
    // value back in when it invokes the lambda.
    val floatingRateContent = @Composable { hasFixedRate: Boolean ->
        if (hasFixedRate) {
            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.mortgage_main_info_card_space_between_divider))
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .locatorTag(stringResource(R.string.mortgage_calculator_info_card_divider_test_tag)),
                thickness = dimensionResource(R.dimen.mortgage_main_info_card_divider_thickness)
            )
            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.mortgage_main_info_card_space_between_divider))
            )
        }

        // With a fixed section present, the floating price is demoted to h4 in the caption color
        // so that the fixed price stays primary. Shown alone, it takes the same h2 style as a
        // fixed price.
        val style = if (hasFixedRate) {
            MaterialTheme.typography.h4.copy(
                color = MaterialTheme.colors.captionColor
            )
        } else {
            MaterialTheme.typography.h2
        }

        MortgageMainInfoCardInstallmentPrice(
            price = floatingRatePrice,
            style = style,
            testTag = R.string.mortgage_calculator_info_card_floating_rate_installment_price_test_tag
        )

        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen.mortgage_main_info_card_space_between_secondary_text))
        )

        MortgageMainInfoCardSecondaryText(
            rate = floatingRate,
            years = floatingYears,
            textRes = R.string.mortgage_main_info_card_floating_rate_secondary_text,
            testTag = R.string.mortgage_calculator_info_card_floating_rate_secondary_text_price_test_tag
        )
    }

    // When both year counts are zero or less, neither lambda runs and the card shows only its
    // title and spacers.
    MortgageMainInfoCardStructure(
        hasFixedRate = hasFixedRate,
        hasFloatingRate = hasFloatingRate,
        fixedRateContent = fixedRateContent,
        floatingRateContent = floatingRateContent,
        testTag = testTag
    )
}

/**
 * The caller supplies the text style, so the same composable serves both the primary h2 price line
 * and the demoted floating one.
 */
@Composable
private fun MortgageMainInfoCardInstallmentPrice(
    price: Price,
    style: TextStyle,
    @StringRes testTag: Int = R.string.mortgage_calculator_info_card_test_tag
) {
    Text(
        text = price.format(2),
        modifier = Modifier
            .locatorTag(stringResource(testTag)),
        style = style
    )
}

@Composable
private fun MortgageMainInfoCardSecondaryText(
    rate: Double,
    years: Int,
    @StringRes textRes: Int,
    @StringRes testTag: Int = R.string.mortgage_calculator_info_card_secondary_text_test_tag
) {
    // The rate and years fill the resource's format placeholders in that order, so each textRes
    // must expect them in that sequence. The formatted result is parsed as HTML and converted to
    // an AnnotatedString, so any markup in the resource renders as styling rather than as literal
    // tags.
    Text(
        text = stringResource(
            id = textRes,
            rate,
            years
        )
            .fromHtml()
            .toAnnotatedString(),
        modifier = Modifier
            .locatorTag(stringResource(testTag)),
        style = MaterialTheme.typography.caption.copy(
            color = MaterialTheme.colors.captionColor
        )
    )
}

@Composable
private fun MortgageMainInfoCardStructure(
    hasFixedRate: Boolean,
    hasFloatingRate: Boolean,
    fixedRateContent: @Composable () -> Unit,
    floatingRateContent: @Composable (hasFixedRate: Boolean) -> Unit,
    @StringRes testTag: Int = R.string.mortgage_calculator_info_card_test_tag
) {
    // The background is applied before the padding, so it spans the padded area. The padding has
    // no bottom edge, because the final spacer supplies the bottom space. The locator tag covers
    // the whole card.
    Column(
        modifier = Modifier
            .backgroundWithSemantics(
                MaterialTheme.colors.mainInfoCardBackground,
                RoundedCornerShape(
                    dimensionResource(R.dimen.mortgage_main_info_card_border_corner_radius)
                )
            )
            .padding(
                start = dimensionResource(R.dimen.mortgage_main_info_card_horizontal_padding),
                top = dimensionResource(R.dimen.mortgage_main_info_card_top_padding),
                end = dimensionResource(R.dimen.mortgage_main_info_card_horizontal_padding)
            )
            .fillMaxWidth()
            .locatorTag(stringResource(testTag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MortgageMainInfoCardTitle()

        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen.mortgage_main_info_card_space_between_title))
        )

        // The fixed section is always placed above the floating one, which is what lets the
        // floating section decide whether to draw the divider.
        if (hasFixedRate) {
            fixedRateContent()
        }

        if (hasFloatingRate) {
            floatingRateContent(hasFixedRate)
        }

        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen.mortgage_main_info_card_bottom_spacer))
        )
    }
}

@Composable
private fun MortgageMainInfoCardTitle() {
    Text(
        text = stringResource(R.string.mortgage_main_info_card_title),
        modifier = Modifier
            .locatorTag(stringResource(R.string.mortgage_calculator_info_card_title_test_tag)),
        style = MaterialTheme.typography.h4
    )
}

/**
 * Both sections are shown, so the floating price (-1.0) appears in the demoted h4 style below a
 * divider.
 */
@Preview(name = "MortgageMainInfoCard", showBackground = true)
@Composable
private fun Preview1() {
    PropertyTheme {
        MortgageMainInfoCard(
            fixedRate = 3.0,
            fixedRatePrice = Price(394.79.toBigDecimal(), Euro),
            fixedYears = 2,
            floatingRate = 4.0,
            floatingRatePrice = Price((-1.0).toBigDecimal(), Euro),
            floatingYears = 3
        )
    }
}

/**
 * Only the floating section is shown, in h2 with no divider.
 */
@Preview(name = "MortgageMainInfoCard with 0 fixed years", showBackground = true)
@Composable
private fun Preview2() {
    PropertyTheme {
        MortgageMainInfoCard(
            fixedRate = 3.0,
            fixedRatePrice = Price((-1.0).toBigDecimal(), Euro),
            fixedYears = 0,
            floatingRate = 4.0,
            floatingRatePrice = Price(4.79.toBigDecimal(), Euro),
            floatingYears = 3
        )
    }
}

/**
 * Only the fixed section is shown, and the floating lambda is never invoked.
 */
@Preview(name = "MortgageMainInfoCard with 0 floating years", showBackground = true)
@Composable
private fun Preview3() {
    PropertyTheme {
        MortgageMainInfoCard(
            fixedRate = 3.0,
            fixedRatePrice = Price(3.0.toBigDecimal(), Euro),
            fixedYears = 2,
            floatingRate = 4.0,
            floatingRatePrice = Price((-1.0).toBigDecimal(), Euro),
            floatingYears = 0
        )
    }
}
