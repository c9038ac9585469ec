/*
 * Composable lambdas that draw the report-ad action item, both on its own and inside a Surface.
 */
package gr.xe.android.uikit.bottomsheet

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import gr.xe.android.uikit.R

internal val actionItemContent: @Composable () -> Unit = {
  BottomSheetActionItem(
    drawable = R.drawable.ic_menu_report,
    text = R.string.report_ad,
    testTag = R.string.report_menu_item_test_tag,
  )
}

/**
 * Surface gives the item the Material theme's background and content colors.
 */
internal val actionItemSurfaceContent: @Composable () -> Unit = {
  Surface(content = actionItemContent)
}
