/*
 * Shows an info icon that opens a tooltip with the given text. InfoTooltip hands one TooltipState
 * to Tooltip and to the icon, and a tap on the icon calls show() on that state from a coroutine.
 * The default state starts hidden and is persistent. Both the wrapper and the icon carry locator
 * tags read from string resources.
 */
package gr.xe.android.uikitv2.tooltips

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple
import gr.xe.androidx.compose.modifier.locatorTag

import kotlinx.coroutines.launch

/**
 * Info Tooltip
 *
 * @param modifier Modifier for customizing layout behavior
 * @param state State of the tooltip
 * @param tooltipText Text of the tooltip
 */
@Composable
fun InfoTooltip(
    modifier: Modifier = Modifier,
    state: TooltipState = rememberTooltipState(initialIsVisible = false, isPersistent = true),
    tooltipText: String,
) {

    Tooltip(
        modifier
            .locatorTag(stringResource(R.string.info_tooltip_test_tag)),
        state,
        tooltipText
    ) {
        // The same state must be passed here. Left to its default, the icon would remember its own
        // TooltipState, and taps would not open this tooltip.
        InfoTooltipIcon(state)
    }
}

@Composable
private fun InfoTooltipIcon(
    state: TooltipState = rememberTooltipState(initialIsVisible = false, isPersistent = true),
) {
    // show() suspends, so it runs in a scope tied to this composable, which is cancelled when the
    // icon leaves composition.
    val scope = rememberCoroutineScope()
    Icon(
        painterResource(id = R.drawable.ic_info),
        contentDescription = null,
        modifier = Modifier
            .locatorTag(stringResource(R.string.tooltip_info_icon_test_tag))
            .size(dimensionResource(R.dimen.info_icon_size))
            .clickableNoMergeNoRipple {
                scope.launch {
                    // Because the default state is persistent, the tooltip stays shown after this
                    // call until it is dismissed rather than timing out.
                    state.show()
                }
            }
    )
}


@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
    }
}
