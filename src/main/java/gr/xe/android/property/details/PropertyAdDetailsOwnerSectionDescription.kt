/*
 * Shows an owner description clipped to three lines with an ellipsis, and a centered show
 * more/show less toggle below it when needed. The text layout callback writes overflow into state,
 * and that state decides whether the toggle appears. Clicking the toggle flips expansion, which
 * lifts the line limit through derived state, while animateContentSize animates the height change.
 */
package gr.xe.android.property.details

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import gr.xe.android.property.R
import gr.xe.android.uikit.buttons.TertiaryWithIcon
import gr.xe.androidx.compose.modifier.locatorTag

private const val OWNER_DESCRIPTION_MAX_LINES = 3

@Composable
fun ColumnScope.PropertyAdDetailsOwnerSectionDescription(ownerDescription: String) {

    // Becomes true only after onTextLayout reports a clipped layout, so the toggle shows up on a
    // later recomposition rather than the first one.
    var hasVisualOverflow by remember { mutableStateOf(false) }
    var isExpanded by remember { mutableStateOf(false) }
    // Collapsed yields 3; expanded yields Int.MAX_VALUE, which in practice removes the limit so
    // the full text is laid out.
    val maxLines by remember { derivedStateOf { if (isExpanded) Int.MAX_VALUE else OWNER_DESCRIPTION_MAX_LINES } }

    Text(
        text = ownerDescription,
        modifier = Modifier
            .locatorTag(stringResource(R.string.property_ad_details_owner_description))
            .animateContentSize(),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { textLayoutResult ->
            hasVisualOverflow = textLayoutResult.hasVisualOverflow
        }
    )

    Spacer(
        modifier = Modifier.height(dimensionResource(R.dimen.property_ad_details_owner_section_spacer))
    )

    // The toggle stays visible once expanded, even though the text no longer overflows.
    if (hasVisualOverflow || isExpanded) {
        // Each click flips isExpanded, which changes maxLines and triggers a new layout and
        // overflow report.
        TertiaryWithIcon(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            expanded = isExpanded,
            labelCollapsed = stringResource(R.string.show_more),
            labelExpanded = stringResource(R.string.show_less),
            onClick = { isExpanded = !isExpanded }
        )
        // Adds bottom spacing only while the toggle is shown.
        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen.property_ad_details_owner_section_spacer))
        )
    }
}
