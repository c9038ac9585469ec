/*
 * Renders a bordered dropdown for picking a property type, bound to a PropertyTypesViewModel: the
 * current choice is observed from the view model's LiveData and each pick goes back through
 * onSelectedPropertyType. A labelled variant stacks a divider label and a spacer above the same
 * dropdown. Two extension properties map each PropertyType to string resources, one for shown text
 * and one for test locator tags, and both are resolved inside the dropdown's item lambdas.
 */
package gr.xe.android.property.filters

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
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.property.viewmodel.PropertyTypesViewModel
import gr.xe.android.uikit.dropdowns.DropdownWithBorder
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.modifier.locatorTag

@Preview(name = "property type filter", showBackground = true)
@Composable
private fun Preview1() {
    PropertyTheme {
    }
}

@Preview(name = "property type filter with label", showBackground = true)
@Composable
private fun Preview2() {
    PropertyTheme {
    }
}

@Composable
fun PropertyTypeFilter(
    modifier: Modifier = Modifier,
    viewModel: PropertyTypesViewModel,
) {
    // Until the LiveData delivers a value, the dropdown shows DEFAULT_PROPERTY_TYPE, so it always
    // has a selection to render.
    val selected by viewModel.selectedPropertyType.observeAsState(
        initial = PropertyTypesViewModel.DEFAULT_PROPERTY_TYPE
    )

    DropdownWithBorder(
        modifier = modifier.locatorTag(stringResource(R.string.property_type_filter_test_tag)),
        selectedItem = selected,
        itemText = { stringResource(it.text) },
        itemTestTag = { stringResource(it.testTag) },
        items = PropertyType.sortedValues,
        onItemSelected = { viewModel.onSelectedPropertyType(it) },
        testTag = R.string.property_type_default_value_test_tag,
    )
}

@Composable
fun PropertyTypeFilterWithLabel(
    viewModel: PropertyTypesViewModel,
) {
    LabelWithDivider(
        label = stringResource(R.string.property_type)
    )
    Spacer(modifier = Modifier.height(dimensionResource(gr.xe.android.uikit.R.dimen.filter_field_to_filter_label_padding)))
    // No modifier is passed here, so the dropdown gets only its locator tag.
    PropertyTypeFilter(viewModel = viewModel)
}


@get:StringRes
private val PropertyType.testTag: Int
    get() = when (this) {
        PropertyType.Residence -> R.string.residence_test_tag
        PropertyType.Professional -> R.string.professional_test_tag
        PropertyType.Land -> R.string.property_land_test_tag
        PropertyType.Parking -> R.string.property_parking_test_tag
        PropertyType.Misc -> R.string.property_misc_test_tag
    }

@get:StringRes
val PropertyType.text: Int
    get() = when (this) {
        PropertyType.Residence -> R.string.property_type_residence
        PropertyType.Professional -> R.string.property_type_professional_space
        PropertyType.Land -> R.string.property_type_land
        PropertyType.Parking -> R.string.property_type_parking
        PropertyType.Misc -> R.string.property_type_misc_property
    }
