package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.animateRotation
import gr.xe.androidx.compose.modifier.borderSemantics
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.modifier.paddingSemantics

/**
 * A composable field row that handles clickable selection of options.
 * If [hasOptions] is true, it applies options padding.
 *
 * @param onClick Callback for when the row is clicked.
 * @param labelRes Resource ID for the locator tag identifier.
 * @param hasOptions Whether to apply options-specific padding.
 * @param footer Optional composable to show at the end of the row.
 * @param content The column content of the field row.
 */
@Composable
fun ClickableFieldRow(
  onClick: () -> Unit,
  @StringRes labelRes: Int,
  hasOptions: Boolean,
  footer: (@Composable () -> Unit)? = null,
  content: @Composable ColumnScope.() -> Unit
) {
  // Clip comes before clickable so the press ripple stays inside the rounded shape. Padding comes
  // after the border and click handling, so it sits inside the outline and taps on the padding
  // still count as clicks.
  Row(
    modifier = Modifier
      .locatorTag(testTag = stringResource(labelRes))
      .clip(getFieldShape())
      .clickable(onClick = onClick)
      .border(
        border = getFieldBorder(),
        shape = getFieldShape()
      )
      .borderSemantics(border = getFieldBorder())
      .padding(fieldPadding(hasOptions))
      .paddingSemantics(fieldPadding(hasOptions))
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.small),
    verticalAlignment = Alignment.Top
  ) {
    // Weight 1f lets the content take the remaining width, so the footer is always pushed to the
    // far end at its own size.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      content()
    }

    // A null footer renders nothing; the row then holds only the content column.
    footer?.invoke()
  }
}

/**
 * A composable input field that uses a [ClickableFieldRow] to display selected chips.
 *
 * @param T Generic type for the options in the chips.
 * @param onClick Callback for when the field is clicked.
 * @param selectedChips List of currently selected options as chips.
 * @param addNewOptionRes Resource ID for the "Add new option" text.
 * @param onSelectedChipsChanged Callback for handling changes to the selected chips.
 * @param chipText Function to map each option to its string representation.
 */
@Composable
fun <T> ClickableInputChipsField(
  onClick: () -> Unit,
  selectedChips: List<T>,
  @StringRes addNewOptionRes: Int = R.string.add_new_option,
  onSelectedChipsChanged: (List<T>) -> Unit,
  chipText: (T) -> String
) {
  // One flag drives both the padding choice and the arrow rotation, so the two always change
  // together when the list goes from empty to non-empty.
  val hasOptions = selectedChips.isNotEmpty()
  ClickableFieldRow(
    onClick = onClick,
    labelRes = R.string.clickable_input_chips_field_test_tag,
    hasOptions = hasOptions,
    footer = {
      Icon(
        imageVector = Icons.Default.KeyboardArrowDown,
        contentDescription = null,
        modifier = Modifier
          .locatorTag(
            testTag = stringResource(R.string.clickable_input_chips_field_arrow_icon_test_tag)
          )
          .size(dimensionResource(R.dimen.animated_arrow_icon_size))
          .animateRotation(rotated = hasOptions)
      )
    },
    content = {
      if (selectedChips.isNotEmpty()) {
        // The chip row and its spacer appear only when there are chips, so an empty field shows
        // the prompt with no extra gap above it.
        InputChipsContentFlowRow(
          selectedChips = selectedChips,
          onSelectedChipsChanged = onSelectedChipsChanged,
          chipText = chipText
        )
        Spacer(Modifier.height(MaterialTheme.spacings.small))
      }

      // New Option Text
      NewOptionText(addNewOptionRes)
    }
  )

}

/**
 * FlowColumn is an experimental layout API and needs this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Preview(name = "No Selected Chips", showBackground = true)
@Composable
private fun Preview1() {
  XeTheme {
    FlowColumn(
      verticalArrangement = Arrangement.spacedBy(8.dp),
      modifier = Modifier.fillMaxWidth().padding(8.dp)
    ) {
      // Remember keeps the list across recompositions. The change callback replaces its contents
      // in place, so the field sees the new selection.
      val list = remember { mutableStateListOf<String>() }

      Spacer(Modifier.height(16.dp))

      ClickableInputChipsField(
        selectedChips = list,
        onSelectedChipsChanged = { list.clear(); list.addAll(it) },
        onClick = { },
        chipText = { value: String -> value }
      )
    }
  }
}

@Preview(name = "Selected Chips", showBackground = true)
@Composable
private fun Preview2() {
  XeTheme {
    // Starts with three chips to preview the non-empty padding and the rotated arrow.
    val selectedChips = remember { mutableStateListOf("Red", "Purple", "White") }

    Spacer(Modifier.height(16.dp))

    ClickableInputChipsField(
      selectedChips = selectedChips,
      onSelectedChipsChanged = { selectedChips.clear(); selectedChips.addAll(it) },
      onClick = { },
      chipText = { value: String -> value }
    )
  }
}

/**
 * Displays a "New Option" text prompt.
 *
 * @param textRes Resource ID for the text to be displayed.
 */
@Composable
private fun NewOptionText(@StringRes textRes: Int) {
  Text(
    text = stringResource(textRes),
    style = MaterialTheme.typography.bodyMedium.copy(
      color = MaterialTheme.customColorScheme.textTertiary
    )
  )
}

/**
 * With options, one uniform padding surrounds the chips. Without options, separate vertical and
 * horizontal dimensions size the single prompt line.
 */
@Composable
private fun fieldPadding(hasOptions: Boolean): PaddingValues {
  return if (hasOptions) {
    PaddingValues(all = dimensionResource(R.dimen.clickable_input_chips_field_options_padding))
  } else {
    PaddingValues(
      vertical = dimensionResource(R.dimen.clickable_input_chips_field_no_options_vertical_padding),
      horizontal = dimensionResource(R.dimen.clickable_input_chips_field_no_options_horizontal_padding)
    )
  }
}

@Composable
private fun getFieldBorder(): BorderStroke =
  BorderStroke(
    width = dimensionResource(R.dimen.clickable_input_chips_field_border),
    color = MaterialTheme.customColorScheme.borderTertiary,
  )

/**
 * Both clip and border read this shape, so the ripple and the outline follow the same corners.
 */
@Composable
private fun getFieldShape(): Shape =
  RoundedCornerShape(dimensionResource(R.dimen.clickable_input_chips_field_rounded_corners))
