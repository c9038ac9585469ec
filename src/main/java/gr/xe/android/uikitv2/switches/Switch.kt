/*
 * Wraps the Material 3 switch in a themed variant that maps the unchecked and disabled states onto
 * the app's colour scheme and draws a tick on the thumb while checked. One SwitchColors value is
 * built per composition and passed both to the Material switch and to a semantics modifier, so
 * tests read the same colours that are rendered. Test tags come from string resources. Four
 * previews cover checked and unchecked, each enabled and disabled, under XeTheme.
 */
package gr.xe.android.uikitv2.switches

import androidx.annotation.StringRes
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.disabled
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.switchColorsSemantics
import gr.xe.androidx.compose.semantics.drawableResId

/**
 * Preview of the enabled, checked state; with no handler given, the default no-op keeps it
 * checked.
 */
@Preview(showBackground = true)
@Composable
private fun Checked() {
    XeTheme {
        Switch(checked = true)
    }
}

@Preview(showBackground = true)
@Composable
private fun CheckedDisabled() {
    XeTheme {
        Switch(checked = true, enabled = false)
    }
}

/**
 * Holds no state of its own: checked is the only source of the position, so a caller must store
 * the new value from onCheckedChange and recompose, or the switch never moves.
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    enabled: Boolean = true,
    @StringRes testTagRes: Int = R.string.switch_test_tag,
) {
    // One id feeds both the painter and the drawableResId semantics, so a test can confirm which
    // drawable is on the thumb.
    val checkedIconRes = R.drawable.ic_tick

    // Only unchecked and disabled slots are overridden; the enabled checked colours keep the
    // SwitchDefaults values taken from the theme.
    val colors = SwitchDefaults.colors(
        uncheckedThumbColor = MaterialTheme.colorScheme.onPrimary,
        uncheckedTrackColor = MaterialTheme.colorScheme.onSurfaceVariant,
        uncheckedBorderColor = MaterialTheme.colorScheme.onSurfaceVariant,
        disabledCheckedThumbColor = MaterialTheme.colorScheme.onPrimary,
        disabledCheckedTrackColor = MaterialTheme.colorScheme.primary.disabled,
        disabledUncheckedThumbColor = MaterialTheme.colorScheme.onPrimary,
        disabledUncheckedTrackColor = MaterialTheme.customColorScheme.disabled,
        disabledUncheckedBorderColor = MaterialTheme.customColorScheme.borderTertiary,
    )

    // Unspecified removes the minimum touch-target padding Material would otherwise add, so the
    // switch takes only its visual size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        androidx.compose.material3.Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .testTag(stringResource(testTagRes))
                .switchColorsSemantics(colors),
            // Thumb content is always set; the tick icon is drawn only while checked
            thumbContent = {
                if (checked) {
                    // Tinted with primary to match the checked track, dimmed through disabled
                    // when disabled, just as disabledCheckedTrackColor is.
                    Icon(
                        painter = painterResource(id = checkedIconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .testTag(stringResource(R.string.switch_thumb_content_icon_test_tag))
                            .semantics { drawableResId = checkedIconRes },
                        tint = MaterialTheme.colorScheme.primary.let { primary ->
                            if (enabled) primary else primary.disabled
                        },
                    )
                }
            },
            enabled = enabled,
            colors = colors
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Unchecked() {
    XeTheme {
        Switch(checked = false)
    }
}

@Preview(showBackground = true)
@Composable
private fun UncheckedDisabled() {
    XeTheme {
        Switch(checked = false, enabled = false)
    }
}
