/*
 * Shows an ad-age filter as one full-width, 42dp-tall multiple-options button below its label,
 * passing the caller's selection and change callback straight through. The locator tag follows the
 * current selection, and each option's visible label comes from getTextToShow.
 */
package gr.xe.android.uikit.selectioncontrols

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.MultipleOptionsButton
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.AdAge

@Composable
fun AdAgeFilter(
    modifier: Modifier = Modifier,
    adAge: AdAge?,
    onAdAgeChanged: (AdAge?) -> Unit,
    ages: Array<AdAge>? = AdAge.values()
) {
    // A null ages array gives the button an empty option list; the default offers every AdAge
    // value.
    MultipleOptionsButton(
        modifier = modifier
            .padding(top = dimensionResource(id = R.dimen.filter_field_to_filter_label_padding))
            .fillMaxWidth()
            .height(42.dp)
            .locatorTag(
                stringResource(
                    if (adAge != null) {
                        adAge.getTestTag()
                    } else {
                        // With nothing selected, a generic tag identifies the control.
                        R.string.ad_age_test_tag
                    }
                )
            ),
        selectedOption = adAge,
        options = ages ?: emptyArray(),
        onSelectedOption = onAdAgeChanged,
        optionText = { stringResource(id = it.getTextToShow()) }
    )
}

/**
 * The when covers all four AdAge values, so adding a value without a tag here fails to compile.
 */
@StringRes
private fun AdAge.getTestTag() = when (this) {
    AdAge.Last24Hours -> R.string.last_24_hours_test_tag
    AdAge.Last3Days -> R.string.last_3_days_test_tag
    AdAge.Last10Days -> R.string.last_10_days_test_tag
    AdAge.Last30Days -> R.string.last_30_days_test_tag
}

/**
 * Gives the visible label resource for each age and is used for every option's text.
 */
@StringRes
fun AdAge.getTextToShow() = when (this) {
    AdAge.Last24Hours -> R.string.last_24_hours
    AdAge.Last3Days -> R.string.last_3_days
    AdAge.Last10Days -> R.string.last_10_days
    AdAge.Last30Days -> R.string.last_30_days
}
