/*
 * Renders a dropdown for choosing a property transaction type, bound to a PropertyTypesViewModel.
 * The current selection is read from the view model's LiveData, and each pick goes back through
 * onSelectedPropertyTransactionType, so the view model holds the state and the composable only
 * reflects it. Each enum value is shown through two string-resource mappings, one for visible text
 * and one for a test tag. The labelled variant places a header and a spacer above the same
 * dropdown, and the previews seed a fresh view model with Sell.
 */
package gr.xe.android.property.filters

import androidx.lifecycle.SavedStateHandle
import gr.xe.android.property.viewmodel.PropertyViewModel
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyTypesViewModel
import gr.xe.android.uikit.R as UikitR
import gr.xe.android.uikit.dropdowns.DropdownWithBorder
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun PropertyTransactionTypeFilter(
    modifier: Modifier = Modifier,
    viewModel: PropertyTypesViewModel
) {
    // Until the LiveData emits, the default type is used so the dropdown always has a selection,
    // and each later emission recomposes with the new value.
    val selectedPropertyTransactionType by viewModel.selectedPropertyTransactionType.observeAsState(
        PropertyTypesViewModel.DEFAULT_PROPERTY_TRANSACTION_TYPE
    )
    // The arguments are positional, so their order must match DropdownWithBorder's parameters, and
    // the lambdas turn each option's resource ids into strings inside composition.
    DropdownWithBorder(
        modifier.locatorTag(
            stringResource(R.string.property_transaction_type_filter_test_tag)
        ),
        selectedPropertyTransactionType,
        { stringResource(it.text) },
        { stringResource(it.testTag) },
        PropertyTransactionType.sortedValues,
        viewModel::onSelectedPropertyTransactionType,
        R.string.property_transaction_type_filter_default_value_test_tag
    )
}

@Composable
fun PropertyTransactionTypeFilterWithLabel(viewModel: PropertyTypesViewModel) {
    LabelWithDivider(
        stringResource(R.string.property_transaction_type)
    )
    Spacer(
        modifier = Modifier.height(
            dimensionResource(id = UikitR.dimen.filter_field_to_filter_label_padding)
        )
    )
    PropertyTransactionTypeFilter(
        viewModel = viewModel
    )
}

@get:StringRes
private val PropertyTransactionType.testTag: Int
    get() = when (this) {
        PropertyTransactionType.Rent -> R.string.rent_test_tag
        PropertyTransactionType.Sell -> R.string.sell_test_tag
        PropertyTransactionType.Antiparochi -> R.string.antiparochi_test_tag
    }

@get:StringRes
val PropertyTransactionType.text: Int
    get() = when (this) {
        PropertyTransactionType.Rent -> R.string.property_transaction_type_rent
        PropertyTransactionType.Sell -> R.string.property_transaction_type_sell
        PropertyTransactionType.Antiparochi -> R.string.property_transaction_type_antiparochi
    }

@Preview(
    name = "property transaction type filter",
    showBackground = true
)
@Composable
private fun Preview1() {
    PropertyTheme {
        PropertyTransactionTypeFilter(
            viewModel = PropertyViewModel(SavedStateHandle()).apply {
                onSelectedPropertyTransactionType(
                    PropertyTransactionType.Sell
                )
            }
        )
    }
}

@Preview(
    name = "property transaction type filter with label",
    showBackground = true
)
@Composable
private fun Preview2() {
    PropertyTheme {
        PropertyTransactionTypeFilterWithLabel(
            viewModel = PropertyViewModel(SavedStateHandle()).apply {
                onSelectedPropertyTransactionType(
                    PropertyTransactionType.Sell
                )
            }
        )
    }
}
