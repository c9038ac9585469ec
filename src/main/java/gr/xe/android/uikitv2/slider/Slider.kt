/*
 * Shows a whole-number slider built on the Material3 Slider, where the allowed values come from an
 * integer progression. The min/max/step overload turns its arguments into a progression and hands
 * off to the progression overload. That overload maps the progression's first and last values to
 * the float range and its length to the tick count. It also rounds each reported float back to an
 * Int. One color set, from theme primary and a custom tertiary border color, feeds both the slider
 * and a semantics modifier. Two previews draw both overloads.
 */
package gr.xe.android.uikitv2.slider

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.modifier.sliderColorsSemantics
import kotlin.math.roundToInt
import kotlin.ranges.IntProgression

/**
 * Kotlin's step requires a positive step and stops at the last value it can reach, so 0..12 step 5
 * yields 0, 5, 10 and the slider ends at 10, not 12.
 */
@Composable
fun Slider(
  value: Int,
  min: Int,
  max: Int,
  step: Int = 1,
  @StringRes testTag: Int = R.string.slider_test_tag,
  onValueChange: (Int) -> Unit,
) = Slider(value, (min..max step step), testTag, onValueChange)

/**
 * Uses the progression's real last element rather than the declared upper bound, so the range
 * always ends on a reachable value.
 */
private fun getFloatRange(progression: IntProgression) = progression.first.toFloat()..progression.last.toFloat()

/**
 * The suppression covers the literal 2 subtracted from the progression count below.
 */
@Suppress("MagicNumber")
@Composable
fun Slider(
  value: Int,
  valueProgression: IntProgression,
  @StringRes testTag: Int = R.string.slider_test_tag,
  onValueChange: (Int) -> Unit,
) {
  // Built once and passed both to the slider and to sliderColorsSemantics so the visible colors
  // and the semantics carry the same values.
  val colors = SliderDefaults.colors(
    thumbColor = MaterialTheme.colorScheme.primary,
    activeTrackColor = MaterialTheme.colorScheme.primary,
    activeTickColor = MaterialTheme.colorScheme.primary,
    inactiveTrackColor = MaterialTheme.customColorScheme.borderTertiary,
    inactiveTickColor = MaterialTheme.customColorScheme.borderTertiary,
  )
  // With an unspecified minimum interactive size, the slider is not padded out to a minimum touch
  // target, so it takes only its own height.
  CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
    // The slider works in floats and reports the nearest Int, e.g. 3.6 becomes 4; value is passed
    // as is and is not checked against the progression.
    androidx.compose.material3.Slider(
      value.toFloat(), onValueChange = { onValueChange(it.roundToInt()) },
      modifier = Modifier
        .locatorTag(stringResource(testTag))
        .sliderColorsSemantics(colors),
      valueRange = getFloatRange(valueProgression),
      // steps counts only the values between the two ends
      steps = valueProgression.count() - 2,
      colors = colors,
    )
  }
}

/**
 * Exercises the min/max/step overload; with the default step 1, 0..12 gives 13 values and 11
 * interior ticks.
 */
@Preview(name = "with separate min/max/step values")
@Composable
private fun Preview1() = XeTheme {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(MaterialTheme.spacings.large),
    verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.large),
  ) {
    Slider(
      value = 4,
      min = 0,
      max = 12,
      onValueChange = {},
    )
    Text(
      "Rating",
      style = MaterialTheme.typography.labelMedium,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    Text(
      "Enabled with editable Text instead of buttons",
      style = MaterialTheme.typography.bodyLarge,
      modifier = Modifier.padding(top = MaterialTheme.spacings.large),
    )
    // Step 3 over 0..12 gives ticks at 0, 3, 6, 9, 12.
    Slider(
      value = 4,
      min = 0,
      max = 12,
      step = 3,
      onValueChange = {},
    )
    Text(
      "Rating",
      style = MaterialTheme.typography.labelMedium,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    Text(
      "Static example",
      style = MaterialTheme.typography.bodyLarge,
      modifier = Modifier.padding(top = MaterialTheme.spacings.large),
    )
    Slider(
      value = 4,
      min = 0,
      max = 12,
      onValueChange = {},
    )
    Text(
      "Rating",
      style = MaterialTheme.typography.labelMedium,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    Text(
      "Static example",
      style = MaterialTheme.typography.bodyLarge,
      modifier = Modifier.padding(top = MaterialTheme.spacings.large),
    )
  }
}

/**
 * Renders the same layout through the progression overload.
 */
@Preview(name = "with IntProgression")
@Composable
private fun Preview2() = XeTheme {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(MaterialTheme.spacings.large),
    verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.large),
  ) {
    // -4..12 step 4 gives -4, 0, 4, 8, 12, so the range is -4f..12f with 3 interior ticks.
    Slider(
      value = 4,
      valueProgression = (-4..12 step 4),
      onValueChange = {},
    )
    Text(
      "Rating",
      style = MaterialTheme.typography.labelMedium,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    Text(
      "Enabled with editable Text instead of buttons",
      style = MaterialTheme.typography.bodyLarge,
      modifier = Modifier.padding(top = MaterialTheme.spacings.large),
    )
    Slider(
      value = 4,
      valueProgression = (0..12 step 3),
      onValueChange = {},
    )
    Text(
      "Rating",
      style = MaterialTheme.typography.labelMedium,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    Text(
      "Static example",
      style = MaterialTheme.typography.bodyLarge,
      modifier = Modifier.padding(top = MaterialTheme.spacings.large),
    )
    // A plain range has step 1, so this matches the first slider of the min/max preview.
    Slider(
      value = 4,
      valueProgression = (0..12),
      onValueChange = {},
    )
    Text(
      "Rating",
      style = MaterialTheme.typography.labelMedium,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    Text(
      "Static example",
      style = MaterialTheme.typography.bodyLarge,
      modifier = Modifier.padding(top = MaterialTheme.spacings.large),
    )
  }
}
