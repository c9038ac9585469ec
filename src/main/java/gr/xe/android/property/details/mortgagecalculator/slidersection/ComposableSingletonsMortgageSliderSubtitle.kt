/*
 * Provides a MortgageSliderSubtitle sample with a fixed subtitle string in lambda-1. lambda-2
 * shows that sample as the content of a Surface with 8 dp padding on every side.
 */
package gr.xe.android.property.details.mortgagecalculator.slidersection

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Sample content for [MortgageSliderSubtitle], wrapped in a padded [Surface].
 */
object `ComposableSingletons$MortgageSliderSubtitleKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        MortgageSliderSubtitle(subtitle = "barboutsala")
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(8.dp),
            content = `lambda-1`,
        )
    }
}
