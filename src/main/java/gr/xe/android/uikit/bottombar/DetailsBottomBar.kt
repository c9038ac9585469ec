/*
 * Lays out a bottom bar as a Material Surface holding one centred row of up to two caller-supplied
 * slots. Each slot is drawn only when its show flag is true. The first slot also receives the
 * second slot's flag. The row is sized to its minimum intrinsic height and each slot fills that
 * height, so the shown slots share one height. The previews render the bar under XeTheme with the
 * default empty slots.
 */
package gr.xe.android.uikit.bottombar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme

/**
 * Both slots default to empty lambdas, so only the two show flags are required; because they
 * follow parameters with defaults, callers pass them by name.
 */
@Composable
fun DetailsBottomBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    elevation: Dp = dimensionResource(R.dimen.details_bottom_bar_elevation),
    firstSlot: @Composable (modifier: Modifier, showText: Boolean) -> Unit = {_ , _ -> /*empty*/ },
    secondSlot: @Composable (modifier: Modifier) -> Unit = {},
    showFirstSlot: Boolean,
    showSecondSlot: Boolean
) {
    // The caller's modifier is chained after the minimum height, shadow and background, so its
    // entries come last in the chain.
    Surface(
        modifier =
            Modifier
                .heightIn(min = dimensionResource(R.dimen.details_bottom_bar_min_height))
                .shadow(elevation = elevation)
                .background(color = backgroundColor)
                .then(modifier),
    ) {
        // IntrinsicSize.Min sets the row height to the children's minimum intrinsic height, and
        // fillMaxHeight on each slot then stretches the shorter slot to match the taller one.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Weight 1F with fill false caps each shown slot at an equal share of the row width
            // without forcing it to fill that share; with both shown on a 350dp bar each slot gets
            // at most 175dp, and Arrangement.Center centres any leftover space.
            if (showFirstSlot) {
                // the first slot is told whether the second slot is shown too
                firstSlot(Modifier
                    .fillMaxHeight()
                    .weight(weight = 1F, fill = false), showSecondSlot)
            }
            // When this is false, the first slot is the only weighted child and may take up to the
            // full row width.
            if (showSecondSlot) {
                secondSlot(Modifier
                    .fillMaxHeight()
                    .weight(weight = 1F, fill = false))
            }
        }
    }
}

@Preview(name = "details bottom bar preview with both slots in progress", showBackground = true)
@Composable
private fun DetailsBottomBarPreview1(){
    XeTheme{
        DetailsBottomBar(
            showFirstSlot = true,
            showSecondSlot = true
        )
    }
}

@Preview(name = "details bottom bar preview with both slots NOT in progress", showBackground = true)
@Composable
private fun DetailsBottomBarPreview2(){
    XeTheme{
        DetailsBottomBar(
            showFirstSlot = true,
            showSecondSlot = true
        )
    }
}

@Preview(name = "details bottom bar preview with only call button", showBackground = true)
@Composable
private fun DetailsBottomBarPreview3(){
    XeTheme{
        DetailsBottomBar(
            showFirstSlot = true,
            showSecondSlot = false
        )
    }
}

@Preview(name = "details bottom bar preview with both slots NOT in progress and small screen width", showBackground = true)
@Composable
private fun DetailsBottomBarPreview4(){
    XeTheme{
        // Fixing the parent at 350dp shows how the two weighted slots share a narrow bar.
        Box(modifier = Modifier.width(350.dp)
        ){
            DetailsBottomBar(
                showFirstSlot = true,
                showSecondSlot = true
            )
        }
    }
}

@Preview(name = "both slots NOT in progress, white background", showBackground = true)
@Composable
private fun DetailsBottomBarPreview5(){
    XeTheme{
        DetailsBottomBar(
            backgroundColor = Color.White,
            showFirstSlot = true,
            showSecondSlot = true
        )
    }
}
