/*
 * Provides a MortgageSliderTitle sample with a fixed title string in lambda-1. lambda-2 shows that
 * sample as the content of a Surface with 8 dp padding on every side.
 */
package gr.xe.android.property.details.mortgagecalculator.slidersection

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Sample content for [MortgageSliderTitle], wrapped in a padded [Surface].
 */
object `ComposableSingletons$MortgageSliderTitleKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        MortgageSliderTitle(title = "barboutsala")
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(8.dp),
            content = `lambda-1`,
        )
    }
}
