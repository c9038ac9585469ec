/*
 * Holds six composable lambdas that render MortgageMainInfoCard with fixed sample values. Each
 * even-numbered lambda wraps the one before it in a Surface padded by 10 dp. The three card
 * variants differ only in their third or sixth argument.
 */
package gr.xe.android.property.details.mortgagecalculator.maininfocard

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.androidx.price.toPrice

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsMortgageMainInfoCardKt {
    /**
     * Baseline variant, in which both integer arguments are nonzero (10 and 25).
     */
    @JvmField
    @SuppressLint("ComposableNaming")
    internal var lambda_1: @Composable (() -> Unit) = {
        val installmentSum = "1265.75".toPrice()
        val interestAmountSum = "1865.10".toPrice()
        MortgageMainInfoCard(3.5, installmentSum, 10, 6.0, interestAmountSum, 25)
    }

    /**
     * lambda_1 is read from its field each time this body composes, so reassigning that var
     * changes what this lambda renders.
     */
    @JvmField
    @SuppressLint("ComposableNaming")
    internal var lambda_2: @Composable (() -> Unit) = {
        Surface(modifier = Modifier.padding(10.dp), content = lambda_1)
    }

    /**
     * Same as lambda_1 except that the third argument is 0 instead of 10.
     */
    @JvmField
    @SuppressLint("ComposableNaming")
    internal var lambda_3: @Composable (() -> Unit) = {
        val installmentSum = "1265.75".toPrice()
        val interestAmountSum = "1865.10".toPrice()
        MortgageMainInfoCard(3.5, installmentSum, 0, 6.0, interestAmountSum, 25)
    }

    @JvmField
    @SuppressLint("ComposableNaming")
    internal var lambda_4: @Composable (() -> Unit) = {
        Surface(modifier = Modifier.padding(10.dp), content = lambda_3)
    }

    /**
     * The third argument is back to 10, and the sixth drops from 25 to 0.
     */
    @JvmField
    @SuppressLint("ComposableNaming")
    internal var lambda_5: @Composable (() -> Unit) = {
        val installmentSum = "1265.75".toPrice()
        val interestAmountSum = "1865.10".toPrice()
        MortgageMainInfoCard(3.5, installmentSum, 10, 6.0, interestAmountSum, 0)
    }

    @JvmField
    @SuppressLint("ComposableNaming")
    internal var lambda_6: @Composable (() -> Unit) = {
        Surface(modifier = Modifier.padding(10.dp), content = lambda_5)
    }
}
