/*
 * Renders the price range filter: a labelled pair of free-text fields shows the view model's min
 * and max price LiveData and sends edits back through its change handlers. adjustPriceValues, also
 * used by the price-per-area filter, raises a max below the min to min plus 5.
 */
package gr.xe.android.property.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyRangeFiltersViewModel
import gr.xe.android.uikit.textfields.FreeTextRangeFilter
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.transformation.CompositeVisualTransformation
import gr.xe.androidx.compose.transformation.NumberTransformation
import gr.xe.androidx.compose.transformation.SuffixTransformation
import java.math.BigInteger

@Composable
fun PriceFilter(
    viewModel: PropertyRangeFiltersViewModel,
) {
    LabelWithDivider(label = stringResource(R.string.price))

    // observeAsState yields DEFAULT_PRICE until the LiveData emits, and each later emission
    // recomposes with the new value.
    val valueMin by viewModel.priceMin.observeAsState(PropertyRangeFiltersViewModel.DEFAULT_PRICE)
    val valueMax by viewModel.priceMax.observeAsState(PropertyRangeFiltersViewModel.DEFAULT_PRICE)

    // When the transformation flag is true, only number formatting applies; otherwise a euro
    // suffix follows the number. The adjust callback uses only its first two arguments.
    FreeTextRangeFilter(
        minValue = valueMin,
        maxValue = valueMax,
        onValueMinChanged = viewModel::onPriceMinChanged,
        onValueMaxChanged = viewModel::onPriceMaxChanged,
        valueMinLabel = stringResource(id = R.string.from),
        valueMaxLabel = stringResource(id = R.string.to),
        adjustFreeTextValues = { min, max, _, onValueMaxChange ->
            adjustPriceValues(min, max) { onValueMaxChange(it) }
        },
        locatorTagRes = R.string.price_test_tag,
        visualTransformation = { ready ->
            if (ready) NumberTransformation() else
                CompositeVisualTransformation(NumberTransformation(), SuffixTransformation(" €"))
        }
    )
}

/**
 * Acts only when both strings parse as whole numbers, so null, blank or decimal input such as
 * "12.5" leaves max unchanged.
 */
fun adjustPriceValues(
    valueMin: String?,
    valueMax: String?,
    onValueMaxChanged: (String) -> Unit,
) {
    // Adjust max price if current value is less than min price
    if (valueMin != null && !valueMin.isBlank() && valueMax != null && !valueMax.isBlank() &&
        valueMin.toBigIntegerOrNull() != null && valueMax.toBigIntegerOrNull() != null &&
        BigInteger(valueMax).compareTo(BigInteger(valueMin)) < 0
    ) {
        // Example: min "1000" and max "500" give max "1005". Equal values stay, since the check is
        // strictly less than.
        onValueMaxChanged(((BigInteger(valueMin)).plusInt(5)).toString())
    }
}

fun BigInteger.plusInt(other: Int): BigInteger = add(BigInteger.valueOf(other.toLong()))
