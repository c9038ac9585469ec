/*
 * Renders the square-meters range as a labelled pair of free-text fields. Their values come from
 * the view model's min and max LiveData, and edits go back through its matching change handlers.
 * Both fields show DEFAULT_SQUARE_METERS until the LiveData emits. Checking the pair is delegated
 * to adjustSquareMetersValues, which reuses the price adjustment logic. How the text is displayed
 * depends on whether the two fields are linked.
 */
package gr.xe.android.property.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyRangeFiltersViewModel
import gr.xe.android.uikit.textfields.FreeTextRangeFilter
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.transformation.CompositeVisualTransformation
import gr.xe.androidx.compose.transformation.NumberTransformation
import gr.xe.androidx.compose.transformation.SuffixTransformation

/**
 * [FreeTextRangeFilter] input composable with [NumberTransformation]
 * and a suffix for [PropertyRangeFiltersViewModel.squareMetersMin] & [PropertyRangeFiltersViewModel.squareMetersMax]
 * @param viewModel [PropertyRangeFiltersViewModel]
 */
@Composable
internal fun SquareMetersFilter(viewModel: PropertyRangeFiltersViewModel) {
    // The label is drawn above the two inputs as a section header.
    LabelWithDivider(label = stringResource(id = R.string.square_meters))
    // Each observeAsState call subscribes to one LiveData and recomposes on every emission. The
    // adjustFreeTextValues lambda discards its third argument, so the adjustment can only push a
    // corrected max value and never a corrected min.
    FreeTextRangeFilter(
        minValue = viewModel.squareMetersMin.observeAsState(PropertyRangeFiltersViewModel.DEFAULT_SQUARE_METERS).value,
        maxValue = viewModel.squareMetersMax.observeAsState(PropertyRangeFiltersViewModel.DEFAULT_SQUARE_METERS).value,
        onValueMinChanged = {
            viewModel.onSquareMetersMinChanged(it)
        },
        onValueMaxChanged = {
            viewModel.onSquareMetersMaxChanged(it)
        },
        valueMinLabel = stringResource(id = R.string.from),
        valueMaxLabel = stringResource(id = R.string.to),
        adjustFreeTextValues = { valueMin, valueMax, _, onValueMaxChange ->
            adjustSquareMetersValues(
                valueMin = valueMin,
                valueMax = valueMax,
                onValueMaxChanged = { onValueMaxChange(it) }
            )
        },
        locatorTagRes = R.string.square_meters_test_tag,
        visualTransformation = { linkedValues ->
            if (linkedValues) {
                // When the values are linked, only number formatting is applied and the
                // square-meters suffix is left out.
                NumberTransformation()
            } else {
                // When the values are not linked, number formatting is combined with the localized
                // square-meters suffix.
                CompositeVisualTransformation(
                    NumberTransformation(),
                    SuffixTransformation(stringResource(id = R.string.square_meters_suffix))
                )
            }
        }
    )
}

/**
 * Applies [adjustPriceValues] to the square meters range
 * @param valueMin [String]
 * @param valueMax [String]
 * @param onValueMaxChanged ((String) -> Unit)
 */
fun adjustSquareMetersValues(
    valueMin: String?,
    valueMax: String?,
    onValueMaxChanged: (String) -> Unit
) = adjustPriceValues(
    valueMin = valueMin,
    valueMax = valueMax,
    onValueMaxChanged = onValueMaxChanged
)
