/*
 * Stacks caller content above a Slider, separated by a space read from a dimension resource;
 * value, progression, test tag and callback pass straight to Slider.
 */
package gr.xe.android.uikitv2.slider

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import gr.xe.android.uikitv2.R

/**
 * [Slider] with the given content above it, the two kept apart by a fixed space.
 */
@Composable
fun SliderWithContent(
  value: Int,
  valueProgression: IntProgression,
  onValueChange: (Int) -> Unit,
  @StringRes testTag: Int = R.string.slider_test_tag,
  content: @Composable () -> Unit,
) = Column {
  // The content comes first, so it sits above the slider.
  content()
  Spacer(Modifier.height(dimensionResource(R.dimen.slider_space_between_content_and_slider)))
  // Arguments are positional, with the test tag before the callback, so their order must match
  // Slider's parameters.
  Slider(value, valueProgression, testTag, onValueChange)
}
