/*
 * Stores composable lambdas that build a sample info tooltip from parts. The parts are an empty
 * body, a plain tooltip text, and an 18 dp outlined info icon. That icon also serves as the anchor
 * of a TooltipBox, and a padded column shows a labeled text field whose label icon is that same
 * tooltip. The RowScope lambda and the column lambda repeat the earlier pieces inline instead of
 * referencing them. So a change to the sample text or icon size must be made everywhere it
 * appears. The only state is the text field value held in the last lambda.
 */
package gr.xe.android.uikitv2.tooltips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.labels.Labeled
import gr.xe.android.uikitv2.textfields.TextInputField
import gr.xe.android.uikitv2.theme.spacings

/**
 * Renders nothing, for a composable slot that must be filled but should stay empty.
 */
internal val lambda1: @Composable () -> Unit = {}

internal val lambda2: @Composable () -> Unit = {
    PlainTooltipContent("Tooltip: Lorem ipsum dolor sit amet consectetur.")
}

/**
 * A null contentDescription marks the icon as decorative, so accessibility services skip it.
 */
internal val lambda3: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Info,
        contentDescription = null,
        modifier = Modifier.size(18.dp)
    )
}

/**
 * The RowScope receiver means this lambda can only be invoked from inside a Row-style scope.
 */
internal val lambda4: @Composable RowScope.() -> Unit = {
    TooltipBox(
        tooltipContent = {
            PlainTooltipContent("Tooltip: Lorem ipsum dolor sit amet consectetur.")
        },
        anchorContent = {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
        }
    )
}

/**
 * The text is remembered before the Column is built and updated through onValueChange, so edits
 * persist across recomposition.
 */
internal val lambda5: @Composable () -> Unit = {
    var state by remember { mutableStateOf("Rents | Athens") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 8.dp,
                vertical = 16.dp
            ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.tiny),
        horizontalAlignment = Alignment.Start
    ) {
        // The TooltipBox anchor fills the icon slot next to the label, while the text field fills
        // the tooltip slot.
        Labeled(
            text = "Title *",
            icon = {
                TooltipBox(
                    tooltipContent = {
                        PlainTooltipContent("Tooltip: Lorem ipsum dolor sit amet consectetur.")
                    },
                    anchorContent = {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp)
                        )
                    }
                )
            },
            tooltip = {
                TextInputField(
                    value = state,
                    onValueChange = { state = it },
                    showMessage = true
                )
            }
        )
    }
}
