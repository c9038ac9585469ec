/*
 * Lays out one mortgage slider's header: a title with an optional subtitle stacked on the left and
 * the value text on the right, plus three themed previews. MortgageSliderContent takes
 * already-formatted strings and only arranges them.
 */
package gr.xe.android.property.details.mortgagecalculator.slidersection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikit.theme.property.PropertyTheme

@Composable
fun MortgageSliderContent(
    sliderTitle: String,
    sliderSubtitle: String? = null,
    sliderValueText: String,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the text column all width left after the value text is measured,
        // keeping the value at the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MortgageSliderTitle(
                title = sliderTitle,
            )
            // A null subtitle adds nothing and leaves no gap, while an empty string still calls
            // MortgageSliderSubtitle.
            if (sliderSubtitle != null) {
                MortgageSliderSubtitle(
                    text = sliderSubtitle,
                )
            }
        }
        MortgageSliderValueText(
            sliderValueText = sliderValueText,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    PropertyTheme {
        MortgageSliderContent(
            sliderTitle = "Some title",
            sliderSubtitle = "this is the subtitle with bool bool",
            sliderValueText = "100 €",
        )
    }
}

/**
 * Omits the subtitle to show the null branch.
 */
@Preview(showBackground = true)
@Composable
private fun Preview2() {
    PropertyTheme {
        MortgageSliderContent(
            sliderTitle = "Some title",
            sliderValueText = "100 €",
        )
    }
}

/**
 * Passes the same arguments as Preview2.
 */
@Preview(showBackground = true)
@Composable
private fun Preview3() {
    PropertyTheme {
        MortgageSliderContent(
            sliderTitle = "Some title",
            sliderValueText = "100 €",
        )
    }
}
