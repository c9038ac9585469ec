/*
 * Renders a mortgage calculator as three sliders for loan amount, repayment period and fixed-rate
 * term, all derived from the property price. The price sets the loan amount's range and step, and
 * the repayment period caps the fixed-rate term. The loan amount and price together give the
 * loan-to-value percentage shown in the fixed-rate slider's title. Each slider writes only its own
 * remembered state; the snapping and capping rules are reapplied on every recomposition, so the
 * three values stay consistent.
 */
package gr.xe.android.property.details.mortgagecalculator.slidersection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.price.Price
import gr.xe.androidx.price.div
import gr.xe.androidx.price.format
import gr.xe.androidx.price.times
import gr.xe.androidx.price.toPrice
import java.math.BigDecimal

/**
 * Share of the price offered as the largest loan.
 */
private const val PRICE_PERCENTAGE_TO_SHOW = 0.8
/**
 * Price bounds that select the slider step and the minimum loan amount.
 */
private val MORTGAGE_LOAN_PRICE_MIN_LIMIT = Price("125000", "EUR")
private val MORTGAGE_LOAN_PRICE_MAX_LIMIT = Price("625000", "EUR")

@Composable
fun MortgageSliderSection(price: Price) {
    // For a price of 1,600,000 this gives a maximum of 1,280,000, a minimum of 20,000 and a step
    // of 10,000.
    val loanAmountMax = getMortgageLoanPriceMax(price)
    val loanAmountMin = getMortgageLoanPriceMin(price)
    val sliderStep = getMortgageLoanAmountSliderStep(price)
    // The first value is the maximum rounded down to a whole step. The state is remembered without
    // keys, so it survives recomposition even if the price changes.
    val loanAmount = remember { mutableIntStateOf((loanAmountMax/sliderStep)*sliderStep) }
    // Snaps the stored amount to the nearest step on every recomposition, with halves rounding up.
    // With a step of 5,000, 127,400 becomes (127,400 + 2,500) / 5,000 = 25, times 5,000, giving
    // 125,000.
    loanAmount.intValue = ((loanAmount.intValue+sliderStep/2)/sliderStep)*sliderStep

    // Repayment starts at the longest period, 35 years.
    val repaymentPeriod = remember { mutableIntStateOf(MAX_LOAN_YEARS) }

    val fixedRateTermMax = getFixedRateTermMax(repaymentPeriod.intValue)
    // The fixed-rate term starts at 10 years and is then capped by the current repayment period.
    val fixedRateTerm = remember { mutableIntStateOf(DEFAULT_MORTGAGE_LOAN_REPAYMENT_PERIOD_VALUE) }
    // Shortening the repayment period lowers the stored term here, so the term never exceeds the
    // period's cap.
    fixedRateTerm.intValue = fixedRateTerm.intValue.coerceAtMost(fixedRateTermMax)
    // Integer division drops partial terms, leaving a multiple of five that matches the rate table
    // keys.
    val fixedTermYears = (fixedRateTerm.intValue / 5)*5
    // Loan-to-value as a percentage of the price, e.g. 1,280,000 / 1,600,000 × 100 = 80.
    val ltvPercentage = (Price(BigDecimal(loanAmount.intValue)) / price) * PERCENTAGE_MULTIPLIER
    val fixedTermRate = getFixedTermRate(ltv = ltvPercentage, termYears = fixedTermYears)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabelWithDivider(stringResource(R.string.property_details_loan_calculation))
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_slider_space_between_label)))

        MortgageSlider(
            sliderTitle = stringResource(id = R.string.property_details_loan_title),
            sliderSubtitle = stringResource(id = R.string.property_details_loan_subtitle),
            sliderValue = loanAmount.intValue,
            sliderValueText = Price(BigDecimal(loanAmount.intValue)).format(0),
            valueProgression = loanAmountMin..loanAmountMax step sliderStep,
            sliderTestTag = R.string.mortgage_loan_amount_slider_tag,
            onValueChange = { loanAmount.intValue = it }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_slider_space_between_sliders)))

        MortgageSlider(
            sliderTitle = stringResource(id = R.string.property_details_loan_repayment_period_title),
            sliderSubtitle = null,
            sliderValue = repaymentPeriod.intValue,
            sliderValueText = pluralStringResource(id = R.plurals.mortgage_loan_years, count = repaymentPeriod.intValue, repaymentPeriod.intValue),
            valueProgression = MIN_LOAN_YEARS..MAX_LOAN_YEARS step MORTGAGE_LOAN_REPAYMENT_PERIOD_SLIDER_STEP,
            sliderTestTag = R.string.mortgage_loan_repayment_period_slider_tag,
            onValueChange = { repaymentPeriod.intValue = it }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_slider_space_between_sliders)))

        // The title embeds the rate looked up for the current loan-to-value and term.
        MortgageSlider(
            sliderTitle = stringResource(id = R.string.property_details_loan_fixed_term_interest_rate_title, fixedTermRate.toString()),
            sliderSubtitle = null,
            sliderValue = fixedTermYears,
            sliderValueText = pluralStringResource(id = R.plurals.mortgage_loan_years, count = fixedTermYears, fixedTermYears),
            valueProgression = 0..fixedRateTermMax step MORTGAGE_FIXED_RATE_PERIOD_SLIDER_STEP,
            sliderTestTag = R.string.mortgage_loan_fixed_rate_period_slider_tag,
            onValueChange = { fixedRateTerm.intValue = it }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewMortgageSliderSection() {
    val price = "1600000".toPrice()
    PropertyTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            MortgageSliderSection(price = price)
        }
    }
}

/**
 * Lower prices get finer steps: up to 125,000 uses 1,000, up to 625,000 uses 5,000, and above that
 * 10,000.
 */
private fun getMortgageLoanAmountSliderStep(price: Price): Int {
    return when {
        price <= MORTGAGE_LOAN_PRICE_MIN_LIMIT -> MORTGAGE_LOAN_AMOUNT_SLIDER_MIN_STEP
        price <= MORTGAGE_LOAN_PRICE_MAX_LIMIT -> MORTGAGE_LOAN_AMOUNT_SLIDER_MID_STEP
        else -> MORTGAGE_LOAN_AMOUNT_SLIDER_MAX_STEP
    }
}

/**
 * Eighty percent of the price, converted to Int for the slider's integer progression.
 */
private fun getMortgageLoanPriceMax(price: Price) : Int {
    return (price * PRICE_PERCENTAGE_TO_SHOW).amount.toInt()
}

/**
 * Prices up to 625,000 start the loan slider at 15,000; higher prices start it at 20,000.
 */
private fun getMortgageLoanPriceMin(price: Price) : Int {
    return when {
        price <= MORTGAGE_LOAN_PRICE_MAX_LIMIT -> MORTGAGE_LOAN_AMOUNT_SLIDER_MIN_MINIMUM_PRICE
        else -> MORTGAGE_LOAN_AMOUNT_SLIDER_MAX_MINIMUM_PRICE
    }
}

/**
 * Maps the repayment years to the longest allowed fixed term, in five-year bands. Thirty-five
 * years falls to the else branch and yields 20, as does any value outside 5..19.
 */
private fun getFixedRateTermMax(years: Int): Int {
    return when (years) {
        in 5..9 -> 5
        in 10..14 -> 10
        in 15..19 -> 15
        else -> 20
    }
}

/**
 * Loan-to-value of 60 or less uses the lower table; above 60 every rate is 0.30 higher. A term of
 * 0 or 5 takes the else branch. For example, an LTV of 80 with a 10-year term gives 4.42.
 */
private fun getFixedTermRate(ltv: BigDecimal, termYears: Int): BigDecimal {
    return if ( ltv <= LTV_THRESHOLD) {
        when (termYears) {
            10 -> 4.12.toBigDecimal()
            15 -> 4.32.toBigDecimal()
            20 -> 4.72.toBigDecimal()
            else -> 3.72.toBigDecimal()
        }
    } else {
        when (termYears) {
            10 -> 4.42.toBigDecimal()
            15 -> 4.62.toBigDecimal()
            20 -> 5.02.toBigDecimal()
            else -> 4.02.toBigDecimal()
        }
    }
}

private const val MORTGAGE_LOAN_AMOUNT_SLIDER_MIN_STEP = 1000
private const val MORTGAGE_LOAN_AMOUNT_SLIDER_MID_STEP = 5000
private const val MORTGAGE_LOAN_AMOUNT_SLIDER_MAX_STEP = 10000
private const val MORTGAGE_LOAN_AMOUNT_SLIDER_MIN_MINIMUM_PRICE = 15000
private const val MORTGAGE_LOAN_AMOUNT_SLIDER_MAX_MINIMUM_PRICE = 20000
/**
 * Default fixed-rate term in years, not a repayment period.
 */
private const val DEFAULT_MORTGAGE_LOAN_REPAYMENT_PERIOD_VALUE = 10
private const val MIN_LOAN_YEARS = 5
private const val MAX_LOAN_YEARS = 35
private const val MORTGAGE_LOAN_REPAYMENT_PERIOD_SLIDER_STEP = 1
private const val MORTGAGE_FIXED_RATE_PERIOD_SLIDER_STEP = 5

/**
 * Turns the loan-to-price ratio into a percentage so that it can be compared with the threshold
 * below.
 */
private val PERCENTAGE_MULTIPLIER = BigDecimal(100)
private val LTV_THRESHOLD = BigDecimal(60)
