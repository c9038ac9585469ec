/*
 * Renders a selectable Material 3 filter chip whose colors, border width and text style depend on
 * the selected flag. Chip builds its palette with chipColors, then wraps FilterChip in a provider
 * that turns off the minimum interactive size, so the chip's own minimum height sets its size.
 * When selected, an animated TickIcon appears before the label. Chip holds no selection state
 * itself and only reports clicks through onClick; the two previews show a caller keeping that
 * state in remember and flipping it.
 */
package gr.xe.android.uikitv2.chips

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.chipColorsSemantics
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.semantics.drawableResId

@Composable
fun Chip(
    selected: Boolean,
    onClick: () -> Unit,
    text: String,
) {
    // The same colors object goes both to chipColorsSemantics and to FilterChip, so the semantics
    // describe the colors actually drawn.
    val chipColors = chipColors()
    val textStyle =
        if (selected) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyMedium
    // Providing Dp.Unspecified stops FilterChip from padding itself up to the Material
    // touch-target size inside this scope, leaving chip_min_height as the height floor.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        val modifier = Modifier
            .locatorTag(stringResource(R.string.chip_test_tag))
            .chipColorsSemantics(chipColors)
            .defaultMinSize(minHeight = dimensionResource(R.dimen.chip_min_height))
        // enabled is fixed to true, so the disabled border styling is never used; borderColor
        // applies while unselected, and selectedBorderWidth replaces borderWidth when selected.
        FilterChip(
            modifier = modifier,
            onClick = onClick,
            shape = RoundedCornerShape(dimensionResource(R.dimen.chip_rounded_corners_size)),
            border = FilterChipDefaults.filterChipBorder(
                enabled = true,
                selected = selected,
                borderColor = MaterialTheme.customColorScheme.borderTertiary,
                borderWidth = dimensionResource(R.dimen.chip_default_border_width),
                selectedBorderWidth = dimensionResource(R.dimen.chip_selected_border_width)
            ),
            label = {
                Row(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(R.dimen.chip_content_padding_vertical),
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Sitting inside the Row, the tick slides in horizontally; on deselection
                    // shrinkHorizontally collapses its width while it fades, so the text moves
                    // back to the start instead of jumping.
                    AnimatedVisibility(
                        visible = selected,
                        enter = slideInHorizontally(),
                        exit = fadeOut() + shrinkHorizontally()
                    ) { TickIcon() }
                    Text(
                        text = text,
                        style = textStyle
                    )
                }
            },
            selected = selected,
            colors = chipColors
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Default() {
    // The state starts false and onClick inverts it, so in interactive preview the chip toggles
    // between both looks.
    val selected = remember { mutableStateOf(false) }
    XeTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            Chip(
                selected = selected.value,
                onClick = { selected.value = !selected.value },
                text = "Option 1",
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Selected() {
    // Same setup as Default but starting true, so the static preview shows the selected styling.
    val selected = remember { mutableStateOf(true) }
    XeTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            Chip(
                selected = selected.value,
                onClick = { selected.value = !selected.value },
                text = "Option 2",
            )
        }
    }
}

@Composable
internal fun TickIcon() {
    // The id is held once so the painter and the drawableResId semantics always name the same
    // drawable, letting tests check which icon is drawn.
    val tickIcon = R.drawable.ic_tick
    Row {
        // contentDescription is null because the label text carries the meaning; the onPrimary
        // tint matches selectedLabelColor, and the tick only shows over the selected primary
        // container.
        Icon(
            painter = painterResource(id = tickIcon),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.chip_tick_icon_size))
                .locatorTag(stringResource(R.string.chip_tick_icon_test_tag))
                .semantics { drawableResId = tickIcon },
            tint = MaterialTheme.colorScheme.onPrimary,
        )
        // The gap lives inside TickIcon's Row, so it appears and disappears with the icon and
        // leaves no leading space when unselected.
        Spacer(
            modifier = Modifier.width(dimensionResource(R.dimen.chip_tick_icon_to_text_spacer))
        )
    }
}

/**
 * Unselected chips use surface with textTertiary; selected chips use primary with onPrimary.
 */
@Composable
private fun chipColors(): SelectableChipColors = FilterChipDefaults.filterChipColors(
    containerColor = MaterialTheme.colorScheme.surface,
    labelColor = MaterialTheme.customColorScheme.textTertiary,
    selectedContainerColor = MaterialTheme.colorScheme.primary,
    selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
)
