/*
 * Supplies two MortgageSliderValueText samples, each paired with a wrapper lambda that sets it as
 * the content of a Surface padded by 8 dp. One sample shows the plural loan-years string, and the
 * other shows a price formatted with padToDecimals = 0.
 */
package gr.xe.android.property.details.mortgagecalculator.slidersection

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import gr.xe.android.property.R
import gr.xe.androidx.price.Price
import gr.xe.androidx.price.format
import java.math.BigDecimal

/**
 * Sample content for [MortgageSliderValueText], each sample wrapped in a padded [Surface].
 */
object `ComposableSingletons$MortgageSliderValueTextKt` {

    /**
     * pluralStringResource takes 10 twice: the first is the count that selects the plural form,
     * and the second is the format argument placed into the text.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        MortgageSliderValueText(text = pluralStringResource(R.plurals.mortgage_loan_years, 10, 10))
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(8.dp),
            content = `lambda-1`,
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        MortgageSliderValueText(text = format(price = Price(BigDecimal(10000)), padToDecimals = 0))
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(8.dp),
            content = `lambda-3`,
        )
    }
}
