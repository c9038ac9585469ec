/*
 * Renders the price-per-area range filter the same way as the price filter, bound to the view
 * model's per-area min and max LiveData and its per-area change handlers.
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

@Composable
fun PricePerAreaFilter(
    viewModel: PropertyRangeFiltersViewModel,
) {
    LabelWithDivider(label = stringResource(R.string.price_per_area))

    // Both fields show DEFAULT_PRICE_PER_AREA until their LiveData emits.
    val valueMin by viewModel.pricePerAreaMin.observeAsState(PropertyRangeFiltersViewModel.DEFAULT_PRICE_PER_AREA)
    val valueMax by viewModel.pricePerAreaMax.observeAsState(PropertyRangeFiltersViewModel.DEFAULT_PRICE_PER_AREA)

    // Max correction reuses adjustPriceValues, so a max below the min becomes min plus 5, as for
    // total price. The transformation likewise drops the euro suffix when its flag is true.
    FreeTextRangeFilter(
        minValue = valueMin,
        maxValue = valueMax,
        onValueMinChanged = viewModel::onPricePerAreaMinChanged,
        onValueMaxChanged = viewModel::onPricePerAreaMaxChanged,
        valueMinLabel = stringResource(id = R.string.from),
        valueMaxLabel = stringResource(id = R.string.to),
        adjustFreeTextValues = { min, max, _, onValueMaxChange ->
            adjustPriceValues(min, max) { onValueMaxChange(it) }
        },
        locatorTagRes = R.string.price_per_area_filter_test_tag,
        visualTransformation = { ready ->
            if (ready) NumberTransformation() else
                CompositeVisualTransformation(NumberTransformation(), SuffixTransformation(" €"))
        }
    )
}
