/*
 * Draws one clickable icon in a fixed-size, clipped box with an optional fill, for use in a top
 * bar. The corner radius, button size and icon height and width come from dimension resources
 * unless the caller passes them. Minimum touch-target enforcement is turned off around the button,
 * so it keeps exactly buttonSize.
 */
package gr.xe.android.uikit.topbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.backgroundWithSemantics
import gr.xe.androidx.compose.semantics.drawableResId

/**
 * Compact icon button for top bars. Size, shape and icon dimensions default to dimension
 * resources, and icon is the only required argument.
 */
@Composable
internal fun TopBarAction(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = {},
    enabled: Boolean = true,
    @DrawableRes
    icon: Int,
    contentDescription: String? = null,
    containerColor: Color = Color.Transparent,
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.top_bar_action_rounded_corners)),
    buttonSize: Dp = dimensionResource(R.dimen.top_bar_action_button_size),
    iconHeight: Dp = dimensionResource(R.dimen.top_bar_action_icon_height),
    iconWidth: Dp = dimensionResource(R.dimen.top_bar_action_icon_width)
) {
    // With enforcement off, Material's IconButton is not padded up to its minimum touch-target
    // size. Removing this would let the hit area and layout grow past buttonSize.
    CompositionLocalProvider(
        value = LocalMinimumTouchTargetEnforcement provides false
    ) {
        // A null onClick becomes a no-op, so the button still draws and follows enabled. The
        // caller's modifier comes first, then size, clip, and a background with the same shape, so
        // the fill stays inside the rounded corners.
        IconButton(
            onClick = onClick ?: {},
            modifier = modifier
                .size(buttonSize)
                .clip(shape)
                .backgroundWithSemantics(containerColor, shape),
            enabled = enabled
        ) {
            // The icon's semantics store the drawable id under drawableResId without merging
            // descendants. Height and width are set separately, so icons need not be square.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = contentDescription,
                modifier = Modifier
                    .semantics(mergeDescendants = false) { drawableResId = icon }
                    .height(iconHeight)
                    .width(iconWidth)
            )
        }
    }
}

@Preview
@Composable
private fun Preview() = XeTheme {
    // Only the required icon is given, so every other value comes from the defaults.
    TopBarAction(
        icon = R.drawable.ic_icon_favourite
    )
}
