/*
 * Renders a labelled dropdown of every PropertySortingOption that shows the option held by the
 * view model and reports each pick back to it. Two private when-mappings turn an option into its
 * display string and its test-tag string. Both are exhaustive over the enum, so adding an option
 * stops compilation until both resources are mapped.
 */
package gr.xe.android.property.filters

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertySortingOptionsViewModel
import gr.xe.android.uikit.dropdowns.DropdownWithBorder
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.shared.domain.search.model.PropertySortingOption

@Composable
fun PropertySortingOptionFilter(viewModel: PropertySortingOptionsViewModel) {
    LabelWithDivider(stringResource(id = R.string.sorting))
    // Until the LiveData emits, the dropdown shows the view model's
    // DEFAULT_SELECTED_SORTING_OPTION, so it has a selection from the first frame.
    val selectedSortingOption by viewModel.selectedSortingOption.observeAsState(PropertySortingOptionsViewModel.DEFAULT_SELECTED_SORTING_OPTION)
    // Only top padding is set, using the filter_field_to_filter_label_padding dimension for the
    // gap below the label. items takes the enum entries in declaration order, so the menu order
    // follows the enum.
    DropdownWithBorder(modifier = Modifier
        .padding(
            top = dimensionResource(id = gr.xe.android.uikit.R.dimen.filter_field_to_filter_label_padding),
            start = 0.dp,
            end = 0.dp,
            bottom = 0.dp
        ),
        selectedItem = selectedSortingOption,
        itemText = { stringResource(getTextId(it)) },
        itemTestTag = { stringResource(getTestTag(it)) },
        items = PropertySortingOption.entries,
        onItemSelected = viewModel::onSelectedSortingOptionChanged,
        testTag = R.string.default_sorting_type_option_test_tag
    )
}

/**
 * Maps an option to its display string resource. For example, PRICE_PER_AREA_ASC resolves to
 * sorting_price_per_area_asc.
 */
@StringRes
private fun getTextId(sortingOption: PropertySortingOption): Int =
    when (sortingOption) {
        PropertySortingOption.RECOMMENDED -> R.string.sorting_recommended
        PropertySortingOption.PRICE_DESC -> R.string.sorting_price_desc
        PropertySortingOption.PRICE_ASC -> R.string.sorting_price_asc
        PropertySortingOption.PRICE_PER_AREA_DESC -> R.string.sorting_price_per_area_desc
        PropertySortingOption.PRICE_PER_AREA_ASC -> R.string.sorting_price_per_area_asc
        PropertySortingOption.RECENTLY_CREATED -> R.string.sorting_recently_created
        PropertySortingOption.RECENTLY_MODIFIED -> R.string.sorting_recently_modified
    }

/**
 * Maps an option to the string resource used as its test tag in the menu. Each display resource is
 * paired with a same-named resource ending in _test_tag.
 */
@StringRes
private fun getTestTag(sortingOption: PropertySortingOption): Int =
    when (sortingOption) {
        PropertySortingOption.RECOMMENDED -> R.string.sorting_recommended_test_tag
        PropertySortingOption.PRICE_DESC -> R.string.sorting_price_desc_test_tag
        PropertySortingOption.PRICE_ASC -> R.string.sorting_price_asc_test_tag
        PropertySortingOption.PRICE_PER_AREA_DESC -> R.string.sorting_price_per_area_desc_test_tag
        PropertySortingOption.PRICE_PER_AREA_ASC -> R.string.sorting_price_per_area_asc_test_tag
        PropertySortingOption.RECENTLY_CREATED -> R.string.sorting_recently_created_test_tag
        PropertySortingOption.RECENTLY_MODIFIED -> R.string.sorting_recently_modified_test_tag
    }
