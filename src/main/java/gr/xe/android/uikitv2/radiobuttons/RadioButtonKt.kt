/*
 * Draws a themed Material 3 radio button whose colors follow the selected, error and enabled
 * states, and previews six of those states. The composable takes its selected and unselected
 * colors from the theme, using the error color for both when error is true. It uses one highlight
 * color for both disabled states. The same colors object goes to the Material button and to a
 * semantics modifier, so tests read the colors that are drawn.
 */
package gr.xe.android.uikitv2.radiobuttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton as Material3RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.modifier.radioButtonColorsSemantics

@Composable
fun RadioButton(
	selected: Boolean,
	enabled: Boolean = true,
	error: Boolean = false,
	onClick: (() -> Unit)? = null,
) {
	// When error is set, the selected and unselected states share the error color, so only the dot
	// tells them apart.
	val selectedColor = if (error) {
		MaterialTheme.colorScheme.error
	} else {
		MaterialTheme.colorScheme.primary
	}
	
	val unselectedColor =
		if (error) {
			MaterialTheme.colorScheme.error
		} else {
			MaterialTheme.customColorScheme.borderTertiary
		}
	
	// Disabled takes precedence over error, because both disabled slots use this color whatever
	// error is.
	val disabledColor = MaterialTheme.customColorScheme.highlightSecondary
	
	val colors = RadioButtonDefaults.colors(
		selectedColor = selectedColor,
		unselectedColor = unselectedColor,
		disabledSelectedColor = disabledColor,
		disabledUnselectedColor = disabledColor,
	)
	
	// Dp.Unspecified turns off the minimum interactive size, so the size modifier below sets the
	// real bounds instead of being padded up to a touch target.
	CompositionLocalProvider(
		LocalMinimumInteractiveComponentSize provides Dp.Unspecified
	) {
		// A null onClick leaves the button non-clickable, and since the test tag comes from one
		// string resource, every instance gets the same tag.
		Material3RadioButton(
			selected = selected,
			onClick = onClick,
			modifier = Modifier
				.size(dimensionResource(R.dimen.radio_button_size))
				.locatorTag(stringResource(R.string.radio_button_test_tag))
				.radioButtonColorsSemantics(colors),
			enabled = enabled,
			colors = colors
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun Selected() {
	XeTheme {
		RadioButton(
			selected = true,
			onClick = {}
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun Unselected() {
	XeTheme {
		RadioButton(
			selected = false,
			onClick = {}
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun ErrorSelected() {
	XeTheme {
		RadioButton(
			selected = true,
			onClick = {},
			error = true
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun ErrorUnselected() {
	XeTheme {
		RadioButton(
			selected = false,
			onClick = {},
			error = true
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun InactiveSelected() {
	XeTheme {
		RadioButton(
			selected = true,
			onClick = {},
			enabled = false
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun Inactive() {
	XeTheme {
		RadioButton(
			selected = false,
			onClick = {},
			enabled = false
		)
	}
}
