package gr.xe.android.uikitv2.tooltips

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
internal fun PlainTooltipContent(
    text: String
) {
    Text(
        modifier = Modifier
            .locatorTag(
                testTag = stringResource(R.string.tooltip_plain_text_test_tag)
            )
            .padding(
                vertical = MaterialTheme.spacings.medium
            ),
        text = text,
        style = MaterialTheme.typography.bodySmall.copy(
            color = MaterialTheme.customColorScheme.textSecondary
        )
    )
}

@Preview(name = "Plain tooltip", showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        PlainTooltipContent(
            text = "This is a tooltip message"
        )
    }
}

@Composable
fun Tooltip(
    modifier: Modifier = Modifier,
    state: TooltipState = rememberTooltipState(initialIsVisible = false, isPersistent = true),
    tooltipText: String,
    anchorContent: @Composable () -> Unit,
) {
    TooltipBox(
        modifier = modifier,
        state = state,
        tooltipContent = { PlainTooltipContent(tooltipText) },
        anchorContent = anchorContent
    )
}

@Composable
internal fun TooltipBox(
    modifier: Modifier = Modifier,
    state: TooltipState = rememberTooltipState(initialIsVisible = false, isPersistent = true),
    tooltipContent: @Composable () -> Unit = {},
    anchorContent: @Composable () -> Unit,
) {
    // The same shape is passed to both shadow and RichTooltip so the shadow outline matches the
    // container's rounded corners.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.tooltip_shape_corner_radius))
    TooltipBox(
        positionProvider = rememberTooltipPositionProvider(),
        tooltip = {
            RichTooltip(
                modifier = modifier
                    .enableLocators()
                    .shadow(
                        elevation = MaterialTheme.spacings.tiny,
                        shape = shape
                    ),
                shape = shape,
                colors = TooltipDefaults.richTooltipColors(containerColor = tooltipContainerColor),
                text = tooltipContent
            )
        },
        state = state,
        content = anchorContent
    )
}

private val tooltipContainerColor: Color
    @Composable
    @ReadOnlyComposable
    get() = Color.White

private fun calculateX(
    anchorBounds: IntRect,
    windowSize: IntSize,
    popupContentSize: IntSize,
): Int {
    // Starts from the anchor's left edge; both fallbacks below only run when this overflows the
    // right side of the window.
    var tooltipX = anchorBounds.left

    // Left alignment with the anchor is kept whenever the popup's right edge fits inside the
    // window. Layout direction is ignored, so RTL layouts get the same left-first order.
    if (tooltipX + popupContentSize.width > windowSize.width) {
        //Try aligning the tooltip popup content right aligned with the anchor at first
        tooltipX = anchorBounds.right - popupContentSize.width

        /**
         * And if the above calculation still results in the popup content going off the screen (this happens
         * when the popup content is wider that then anchor, so even with right
         * alignment the content goes off the screen) then align the tooltip popup with the center of the anchor.
         *
         * Getting stuck in this state most likely means that the tooltip popup content is too long.
         * Add new lines to long content texts so that they become multiline for 2-liners to work*/
        if (tooltipX < 0) {
            // Last resort when neither edge alignment fits: the popup is centred on the anchor.
            // With anchor left 100, width 40 and content width 200, x = 100 + (40 - 200) / 2 = 20.
            // The result can still be negative or overflow the right edge, because nothing clamps
            // it to the window.
            tooltipX = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
        }
    }

    return tooltipX
}

private fun calculateY(
    anchorBounds: IntRect,
    popupContentSize: IntSize,
    tooltipAnchorSpacing: Int,
): Int {
    //Attempt to align popup above the anchor view at first
    var tooltipY = anchorBounds.top - popupContentSize.height - tooltipAnchorSpacing

    /**
     * If this calculation results in the popup content going off the top of the screen, then
     * display is under the anchor*/
    if (tooltipY < 0) {
        // The fallback below the anchor is not checked against the window bottom, so a tall popup
        // over an anchor near the bottom can still run off screen.
        tooltipY = anchorBounds.bottom + tooltipAnchorSpacing
    }

    return tooltipY
}

@Composable
private fun rememberTooltipPositionProvider(
    tooltipAnchorSpacing: Dp = dimensionResource(R.dimen.tooltip_and_anchor_spacing),
): PopupPositionProvider {
    //Get the density and Store the calculation so it's not recalculated on each measure
    val density = LocalDensity.current
    // Rounded to whole pixels once here because positions are computed in IntOffset/IntRect pixel
    // space.
    val tooltipAnchorSpacingPx = with(density) { tooltipAnchorSpacing.roundToPx() }
    // Keyed on the pixel spacing only, so the provider is rebuilt when density or the dimension
    // changes. calculatePosition reads the anchor and window sizes on every call, so none of them
    // is cached.
    return remember(tooltipAnchorSpacingPx) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                //x value of the popup content
                val tooltipX = calculateX(anchorBounds, windowSize, popupContentSize)

                //y value of the popup content
                val tooltipY = calculateY(anchorBounds, popupContentSize, tooltipAnchorSpacingPx)

                return IntOffset(tooltipX, tooltipY)
            }

        }
    }
}
