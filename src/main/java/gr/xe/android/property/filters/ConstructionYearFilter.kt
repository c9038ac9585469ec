/*
 * Shows a construction-year range as two free-text fields labelled from and to, reading the
 * current min and max from the view model's LiveData and sending each edit back to it. The range
 * filter is handed adjustConstructionYearValues as its correction hook. That function clamps typed
 * years to the range from CONSTRUCTION_YEAR_MIN_VALUE up to the current calendar year, and repairs
 * a max typed below the min.
 */
package gr.xe.android.property.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyRangeFiltersViewModel
import gr.xe.android.uikit.textfields.FreeTextRangeFilter
import gr.xe.android.uikit.view.LabelWithDivider
import java.util.Calendar

/**
 * Lowest year the min field is allowed to keep; a smaller max is replaced with the current year.
 */
const val CONSTRUCTION_YEAR_MIN_VALUE = 1900

@Composable
fun ConstructionYearFilter(
    viewModel: PropertyRangeFiltersViewModel,
) {
    LabelWithDivider(label = stringResource(R.string.construction_year))

    // DEFAULT_CONSTRUCTION_YEAR is shown until the LiveData emits, and each emission recomposes
    // the fields.
    val constructionYearMin =
        viewModel.constructionYearMin.observeAsState(PropertyRangeFiltersViewModel.DEFAULT_CONSTRUCTION_YEAR)
    val constructionYearMax =
        viewModel.constructionYearMax.observeAsState(PropertyRangeFiltersViewModel.DEFAULT_CONSTRUCTION_YEAR)

    FreeTextRangeFilter(
        minValue = constructionYearMin.value,
        maxValue = constructionYearMax.value,
        onValueMinChanged = {
            viewModel.onConstructionYearMinChanged(it)
        },
        onValueMaxChanged = {
            viewModel.onConstructionYearMaxChanged(it)
        },
        valueMinLabel = stringResource(R.string.from),
        valueMaxLabel = stringResource(R.string.to),
        locatorTagRes = R.string.construction_year_test_tag,
        adjustFreeTextValues = { valueMin, valueMax, onValueMinChange, onValueMaxChange ->
            adjustConstructionYearValues(
                valueMin,
                valueMax,
                onValueMinChange,
                {
                    onValueMaxChange(it)
                }
            )
        },
    )
}

/**
 * Every check reads the original arguments, not values set by earlier checks. One call can
 * therefore invoke the same callback more than once, and what the field finally shows depends on
 * how the caller applies repeated calls. Blank or non-numeric input skips every check.
 */
fun adjustConstructionYearValues(
    valueMin: String?,
    valueMax: String?,
    onValueMinChanged: (String) -> Unit,
    onValueMaxChanged: (String) -> Unit,
) {
    // Read on each call, so the upper bound follows the device clock and time zone.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR).toLong()

    // min is set to badly typed maximum, but this value can still fit inside current year
    if (!valueMin.isNullOrBlank() && !valueMax.isNullOrBlank()
        && valueMin.toLongOrNull() != null && valueMax.toLongOrNull() != null
        && valueMax.toLong() < valueMin.toLong()
        && valueMax.toLong() + 5 <= currentYear
    ) {
        // Example with current year 2024, min 2000 and max 1990: 1995 <= 2024 and 2005 <= 2024, so
        // max becomes 2005. With min 2022 it would become 2022.
        if (valueMin.toLong() + 5 > currentYear) {
            onValueMaxChanged(valueMin)
        } else {
            onValueMaxChanged((valueMin.toLong() + 5).toString())
        }
    }

    // min is set to badly typed maximum, but max value can't fit in current year
    if (!valueMin.isNullOrBlank() && !valueMax.isNullOrBlank()
        && valueMin.toLongOrNull() != null && valueMax.toLongOrNull() != null
        && valueMax.toLong() < valueMin.toLong()
        && valueMax.toLong() + 5 > currentYear
    ) {
        // Example with current year 2024, min 2030 and max 2023: 2028 > 2024 and min > 2024, so
        // max becomes 2024.
        if (valueMin.toLong() <= currentYear) {
            onValueMaxChanged(valueMin)
        } else {
            onValueMaxChanged(currentYear.toString())
        }
    }

    // does not allow construction year min value to be less than CONSTRUCTION_YEAR_MIN_VALUE
    if (!valueMin.isNullOrBlank()
        && valueMin.toLongOrNull() != null
        && valueMin.toLong() < CONSTRUCTION_YEAR_MIN_VALUE
    ) {
        onValueMinChanged(CONSTRUCTION_YEAR_MIN_VALUE.toString())
    }

    // does not allow construction year min value to exceed current year
    if (!valueMin.isNullOrBlank()
        && valueMin.toLongOrNull() != null
        && valueMin.toLong() > currentYear
    ) {
        onValueMinChanged(currentYear.toString())
    }

    // does not allow construction year max value to exceed current year or be less than CONSTRUCTION_YEAR_MIN_VALUE
    if (!valueMax.isNullOrBlank()
        && valueMax.toLongOrNull() != null
        && (valueMax.toLong() > currentYear || valueMax.toLong() < CONSTRUCTION_YEAR_MIN_VALUE)
    ) {
        // A max below 1900 is raised to the current year, not to 1900.
        onValueMaxChanged(currentYear.toString())
    }
}
