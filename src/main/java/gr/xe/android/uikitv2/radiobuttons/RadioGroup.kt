/*
 * Shows a set of enum options as a vertical list of labeled radio buttons, with an optional
 * variant that places the group under a field label. RadioGroup keeps no state of its own: it
 * checks whichever option equals selected, and it reports clicks through onRadioButtonSelected.
 * The caller must store the choice and pass it back in. RadioGroupWithLabel only adds the label
 * and the required marker around RadioGroup.
 */
package gr.xe.android.uikitv2.radiobuttons

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.labels.Labeled
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/* Example:
*
* var option by rememberSaveable { mutableStateOf(MyTypesAllowed.ONE) }
*
* RadioGroup(
*       radioButtons = MyTypesAllowed.values(),
*       selected = option,
*       text = { it.toString() },
*       onRadioButtonSelected = {
*           option = it
*       }
* )
*
*/
@Composable
fun <T : Enum<T>> RadioGroup(
    modifier: Modifier = Modifier,
    radioButtons: Array<T>,
    selected: T? = null,
    text: @Composable (T) -> String = { it -> it.name },
    onRadioButtonSelected: (T) -> Unit,
    @StringRes testTag: Int = R.string.radio_group_test_tag
) {
    // The column takes the test tag resolved from the string resource and fills the width. It is
    // marked as a selectable group so accessibility services treat its buttons as one set.
    Column(
        modifier = modifier
            .locatorTag(stringResource(id = testTag))
            .fillMaxWidth()
            .selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Buttons appear in array order, and each is checked by equality with selected, so null
        // checks none. For example, FIRST, SECOND, THIRD with SECOND selected checks only the
        // middle one. A click only reports its value; the check moves once the caller passes that
        // value back.
        radioButtons.forEach { radioButton ->
            RadioButtonWithLabel(
                modifier = Modifier,
                label = text(radioButton),
                checked = radioButton == selected,
                onClick = { onRadioButtonSelected(radioButton) }
            )
        }
    }
}

/**
 * The caller's modifier is handed to the inner group rather than to the label wrapper, so size and
 * tag changes apply below the label.
 */
@Composable
fun <T : Enum<T>> RadioGroupWithLabel(
    modifier: Modifier = Modifier,
    label: String,
    required: Boolean = false,
    radioButtons: Array<T>,
    selected: T? = null,
    text: @Composable (T) -> String = { it -> it.name },
    onRadioButtonSelected: (T) -> Unit,
    @StringRes testTag: Int = R.string.radio_group_test_tag
) {
    // required becomes the label's mandatory marker, and small theme spacing separates the label
    // from the group.
    Labeled(
        label = label,
        mandatory = required,
        spacing = MaterialTheme.spacings.small
    ) {
        RadioGroup(
            modifier = modifier,
            radioButtons = radioButtons,
            selected = selected,
            text = text,
            onRadioButtonSelected = onRadioButtonSelected,
            testTag = testTag
        )
    }
}

/**
 * Previews
 */
@Composable
@Preview(name = "Radio Group with default choice", showBackground = true)
private fun Preview1() {
    XeTheme {
        RadioGroup(
            radioButtons = TestingRadioButton.values(),
            selected = TestingRadioButton.SECOND,
            text = { it.toString() },
            onRadioButtonSelected = {}
        )
    }
}

@Composable
@Preview(name = "Radio Group with default choice & label", showBackground = true)
private fun Preview2() {
    XeTheme {
        RadioGroupWithLabel(
            label = "Select one",
            required = true,
            radioButtons = TestingRadioButton.values(),
            selected = TestingRadioButton.SECOND,
            text = { it.toString() },
            onRadioButtonSelected = {}
        )
    }
}

@Composable
@Preview(name = "Radio Group without default choice", showBackground = true)
private fun Preview3() {
    XeTheme {
        RadioGroup(
            radioButtons = TestingRadioButton.values(),
            selected = null,
            text = { it.toString() },
            onRadioButtonSelected = {}
        )
    }
}

@Composable
@Preview(name = "Radio Group without default choice & label", showBackground = true)
private fun Preview4() {
    XeTheme {
        // No text lambda is passed here, so each button shows the enum constant's name, such as
        // FIRST.
        RadioGroupWithLabel(
            label = "Select one",
            radioButtons = TestingRadioButton.values(),
            selected = null,
            onRadioButtonSelected = {}
        )
    }
}
