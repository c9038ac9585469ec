package gr.xe.android.uikitv2.buttons

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.buttons.ButtonMode.Active
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * Destructive button built from a [ButtonParameters] instance.
 *
 * @param modifier            Any [Modifier]s to apply to the button.
 * @param parameters          [ButtonParameters] holding the text, click callback, mode and
 *                            optional test tag of the button.
 */
@Composable
public fun DestructiveButton(
  modifier: Modifier = Modifier,
  parameters: ButtonParameters,
) {
  // A null testTagId in the parameters falls back to the default destructive test tag, matching
  // the default of the other overloads.
  with(parameters) {
    DestructiveButton(
      modifier = modifier,
      text = text,
      onClick = onClick,
      mode = mode,
      testTagId = testTagId ?: R.string.destructive_button_test_tag
    )
  }
}

/**
 * It is the same as the [ButtonMode] variant, with a boolean mode flag.
 *
 * @param enabled Indicator whether the button is active or not, converted to a [ButtonMode].
 */
@Composable
public fun DestructiveButton(
  modifier: Modifier = Modifier,
  text: String,
  onClick: () -> Unit,
  enabled: Boolean = true,
  @StringRes testTag: Int = R.string.destructive_button_test_tag,
) {
  // The boolean is mapped to a ButtonMode so both entry points end in the same mode-based overload
  // and look identical for the same state.
  DestructiveButton(
    modifier = modifier,
    text = text,
    onClick = onClick,
    mode = enabled.toButtonMode(),
    testTagId = testTag,
  )
}

/**
 * API with extended modes for the button (Mode is used instead of mode flag)
 *
 * @param mode [ButtonMode] that indicates the current mode of the button.
 *
 */
@Composable
public fun DestructiveButton(
  modifier: Modifier = Modifier,
  text: String,
  onClick: () -> Unit,
  mode: ButtonMode,
  @StringRes testTagId: Int = R.string.destructive_button_test_tag,
) {
  // Border and colors are both resolved from the same mode, so the outline and palette always
  // agree with the state passed to Button.
  Button(
    modifier = modifier,
    text = text,
    onClick = onClick,
    mode = mode,
    stroke = DestructiveButtonDefaults.buttonBorder(mode),
    colors = DestructiveButtonDefaults.buttonColors(mode),
    textRes = testTagId,
  )
}

/**
 * One preview per ButtonMode value, so each visual state can be checked in isolation.
 */
@Preview(showBackground = true)
@Composable
private fun Active() {
  XeTheme {
    DestructiveButton(
      text = "Delete",
      onClick = {},
      mode = ButtonMode.Active,
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun Inactive() {
  XeTheme {
    DestructiveButton(
      text = "Delete",
      onClick = {},
      mode = ButtonMode.Inactive,
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun InProgress() {
  XeTheme {
    DestructiveButton(
      text = "Delete",
      onClick = {},
      mode = ButtonMode.InProgress,
    )
  }
}
