/*
 * Holds six composable lambdas in pairs. Each odd-numbered lambda renders a MortgageSliderContent
 * sample with fixed text and a value made by format from a BigDecimal price with padToDecimals =
 * 0. The next lambda shows that sample as the content of a Surface padded by 8 dp. The samples
 * cover a title with a subtitle, a title alone, and long title and subtitle strings.
 */
package gr.xe.android.property.details.mortgagecalculator.slidersection

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.androidx.price.Price
import gr.xe.androidx.price.format
import java.math.BigDecimal

/**
 * Sample content for [MortgageSliderContent], each sample wrapped in a padded [Surface].
 */
object `ComposableSingletons$MortgageSliderContentKt` {

    /**
     * The value comes from Price(BigDecimal(20000)) passed to format with padToDecimals = 0, and
     * lambda-5 reuses the same value.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        MortgageSliderContent(
            title = "barboutsala",
            subtitle = "barboutsala",
            value = format(price = Price(BigDecimal(20000)), padToDecimals = 0),
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(8.dp),
            content = `lambda-1`,
        )
    }

    /**
     * No subtitle is passed, so this sample depends on MortgageSliderContent having a default for
     * that parameter.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        MortgageSliderContent(
            title = "barboutsala",
            value = format(price = Price(BigDecimal(10)), padToDecimals = 0),
        )
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(8.dp),
            content = `lambda-3`,
        )
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        MortgageSliderContent(
            title = "barboutsala very very very very very very very very long title",
            subtitle = "barboutsala very very very very very very very very long subtitle",
            value = format(price = Price(BigDecimal(20000)), padToDecimals = 0),
        )
    }

    internal val `lambda-6`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(8.dp),
            content = `lambda-5`,
        )
    }
}
