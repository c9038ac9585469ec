/*
 * Renders a bottom sheet action for an ad whose icon and label switch between a hide and a show
 * form, while the click behaviour is supplied by the caller.
 */
package gr.xe.android.uikit.dropdowns

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikit.R
import gr.xe.android.uikit.bottomsheet.BottomSheetActionItem
import gr.xe.android.uikit.theme.XeTheme

/**
 * Only displays the menu item to hide the ad, the actual logic is left up to the caller
 */
@Composable
fun HideMenuItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    showAd: Boolean = false
) {
    // showAd chooses icon and text together: the default false gives ic_menu_hide with hide_ad,
    // and true gives ic_show with show_ad. The test tag is the same in both states.
    BottomSheetActionItem(
        modifier = modifier,
        drawable = if (showAd) R.drawable.ic_show else R.drawable.ic_menu_hide,
        text = if (showAd) R.string.show_ad else R.string.hide_ad,
        testTag = R.string.hide_menu_item_test_tag,
        onClick = onClick
    )
}

@Composable
@Preview(name = "Show hide action preview", showBackground = true)
private fun Preview() {
    // Previews the default state, the hide variant with a no-op click.
    XeTheme(content = { HideMenuItem() })
}

@Composable
@Preview(name = "Show unhide action preview", showBackground = true)
private fun Preview2() {
    // Previews the show variant by passing showAd = true.
    XeTheme(content = { HideMenuItem(showAd = true) })
}
