package gr.xe.android.uikitv2.labels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.tooltips.InfoTooltip
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * A component that displays a label above its content.
 * It is possible to display an optional trailing element next to the label.
 * 
 * @param label the label to be displayed above the content.
 * @param mandatory whether the label is mandatory or not. If set to true, a mandatory indicator will be added to the label.
 * @param error whether there is an error associated with the labeled content or not. If set to true, the label color will be changed to the error color.
 * @param color the color of the label text.
 * @param style the style of the label text.
 * @param spacing the spacing between the label and the content.
 * @param trailing an optional trailing element to be displayed next to the label.
 * @param content the content to be displayed below the label.
 */
@Composable
fun Labeled(
    label: String,
    mandatory: Boolean = false,
    error: Boolean = false,
    color: Color = MaterialTheme.customColorScheme.textSecondary,
    style: TextStyle = MaterialTheme.typography.titleLarge,
    spacing: Dp = MaterialTheme.spacings.tiny,
    trailing: @Composable (RowScope.() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The indicator comes from a formatted string resource that takes the label as its
            // argument, so translations control where the mark appears.
            val displayLabel = if (mandatory) addMandatoryIndicator(label) else label
            // The locator tag is resolved from a string resource, so every label instance carries
            // the same tag.
            Text(
                text = displayLabel,
                modifier = Modifier.locatorTag(stringResource(R.string.label_test_tag)),
                color = if (error) MaterialTheme.colorScheme.error else color,
                style = style
            )
            // Passing the Row scope lets the trailing element use RowScope modifiers such as
            // weight or align; with SpaceBetween it is pushed to the far end, opposite the label.
            trailing?.invoke(this)
        }

        // The spacer is always present, even when spacing is zero, so the content starts directly
        // below the label row.
        Spacer(Modifier.height(spacing))

        content()
    }
}

/**
 * This must be composable because stringResource reads the current configuration, so it can only
 * be called during composition.
 */
@Composable
private fun addMandatoryIndicator(inputLabel: String): String {
    return stringResource(R.string.mandatory_label, inputLabel)
}

/**
 * A variant of [Labeled] that includes an information tooltip.
 * 
 * @see InfoTooltip
 */
@Composable
fun Labeled(
    label: String,
    mandatory: Boolean = false,
    error: Boolean = false,
    color: Color = MaterialTheme.customColorScheme.textSecondary,
    style: TextStyle = MaterialTheme.typography.titleLarge,
    spacing: Dp = MaterialTheme.spacings.tiny,
    infoTooltipText: String,
    content: @Composable () -> Unit
) {
    // Delegates to the general overload, with the tooltip filling the trailing slot.
    Labeled(
        label = label,
        mandatory = mandatory,
        error = error,
        color = color,
        style = style,
        spacing = spacing,
        trailing = { InfoTooltip(tooltipText = infoTooltipText) },
        content = content
    )
}
