package gr.xe.android.uikit.dropdowns

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikit.R
import gr.xe.android.uikit.bottomsheet.BottomSheetActionItem
import gr.xe.android.uikit.theme.XeTheme

@Composable
@Preview(showBackground = true)
private fun Preview() {
    // Wrapped in XeTheme so the preview picks up the theme's styling.
    XeTheme(content = { ReportMenuItem() })
}

/**
 * Only displays the menu item to report the ad, the actual logic is left up to the caller
 */
@Composable
fun ReportMenuItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Icon, label and test tag are fixed here; the caller supplies only layout and the click
    // action.
    BottomSheetActionItem(
        modifier = modifier,
        drawable = R.drawable.ic_menu_report,
        text = R.string.report_ad,
        testTag = R.string.report_menu_item_test_tag,
        onClick = onClick
    )
}
