/*
 * Draws a mortgage slider whose track and content come from SliderWithContent inside XeTheme, with
 * title, optional subtitle and value text drawn under PropertyTheme. The caller holds the value
 * and its text, and gets each change through onValueChange, as the preview shows.
 */
package gr.xe.android.property.details.mortgagecalculator.slidersection

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.slider.SliderWithContent
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.price.Price
import gr.xe.androidx.price.format
import java.math.BigDecimal
import kotlin.ranges.step

@Composable
fun MortgageSlider(
    sliderTitle: String,
    sliderSubtitle: String? = null,
    sliderValue: Int,
    sliderValueText: String,
    valueProgression: IntProgression,
    @StringRes sliderTestTag: Int = R.string.slider_test_tag,
    onValueChange: (Int) -> Unit,
) {
    XeTheme {
        // The value text is not built from sliderValue here, so callers must rebuild it after
        // every change.
        SliderWithContent(sliderValue, valueProgression, onValueChange, sliderTestTag) {
            PropertyTheme {
                MortgageSliderContent(
                    sliderTitle,
                    sliderSubtitle,
                    sliderValueText,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview starts at 60000, a point on the progression below (15000 plus 9 steps of 5000).
    var sliderValue by remember { mutableIntStateOf(60000) }
    MortgageSlider(
        sliderTitle = "barboutsala title",
        sliderSubtitle = "barboutsala subtitle",
        sliderValue = sliderValue,
        sliderValueText = Price(BigDecimal(sliderValue)).format(0),
        valueProgression = ((15000..360000) step 5000),
    ) {
        // Writing the remembered state recomposes the preview, so both the slider and its price
        // text update.
        sliderValue = it
    }
}
