package gr.xe.android.uikitv2.topbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.backgroundWithSemantics
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.semantics.drawableResId

/**
 * Composable for the top app bar actions
 *
 * @param modifier [Modifier]
 * @param onClick lambda that handles onClick action
 * @param enabled The enabled state of the element
 * @param iconRes The resource id of the image res that will be shown as icon
 * @param contentDescription The content description to be attached to the TopBar action per se and to be rendered
 * in the element tree
 * @param backgroundColor background color
 * @param iconHeight The drawable height
 * @param iconWidth The drawable width
 * @param buttonSize the action button size
 *
 */
@Composable
fun TopBarAction(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    @DrawableRes iconRes: Int,
    contentDescription: String? = null,
    backgroundColor: Color = Color.Transparent,
    iconHeight: Dp = dimensionResource(id = R.dimen.top_bar_action_icon_height),
    iconWidth: Dp = dimensionResource(id = R.dimen.top_bar_action_icon_width),
    buttonSize: Dp = dimensionResource(id = R.dimen.top_bar_action_button_size)
) {

    // Keyed on iconRes, so the same lambda instance is reused across recompositions and the
    // semantics modifier only changes when the icon resource changes.
    val semanticsBlock = remember<SemanticsPropertyReceiver.() -> Unit>(iconRes) {
        {
            // Exposes the drawable id in the semantics tree so tests can check which icon is
            // shown, not only that an icon exists.
            drawableResId = iconRes
        }
    }
    // The caller's modifier comes first, so the test tag, background and fixed size are applied
    // after anything the caller set; a size from the caller is overridden by buttonSize.
    val buttonModifier = modifier
        .locatorTag(stringResource(id = R.string.topbar_action_test_tag))
        .backgroundWithSemantics(backgroundColor)
        .size(buttonSize)

    // When enabled is false the button ignores clicks, but the icon still renders and keeps its
    // semantics.
    IconButton(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        content = {
            val imageModifier = Modifier
                .semantics(properties = semanticsBlock)
                .height(iconHeight)
                .width(iconWidth)
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                modifier = imageModifier
            )
        }
    )
}

/**
 * Uses the default dimensions from resources and no content description.
 */
@Preview
@Composable
private fun Preview() {
    XeTheme {
        TopBarAction(iconRes = R.drawable.arrow_left, onClick = {})
    }
}
