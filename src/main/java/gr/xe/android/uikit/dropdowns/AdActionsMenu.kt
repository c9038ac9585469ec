/*
 * Draws a full-width vertical menu of ad actions: a hide item, an optional share item and a report
 * item, each separated by the same spacing from a dimension resource. The hide and report
 * callbacks are handed straight to their items, while the share item gets only the URL. Three
 * previews cover a hidden ad, a visible ad, and a visible ad with a share link.
 */
package gr.xe.android.uikit.dropdowns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun AdActionsMenu(
    modifier: Modifier = Modifier,
    onHide: () -> Unit = {},
    onReport: () -> Unit = {},
    isHidden: Boolean = false,
    shareUrl: String? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .locatorTag(stringResource(id = R.string.ad_actions_menu_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isHidden is passed on as the item's showAd flag.
        HideMenuItem(onClick = onHide, showAd = isHidden)
        Spacer(
            modifier = Modifier
                .height(
                    dimensionResource(
                        R.dimen.ad_actions_bottom_sheet_menu_space_between
                    )
                )
        )
        // A null shareUrl drops the share item and its trailing spacer together, so hide and
        // report keep exactly one gap between them.
        shareUrl?.let {
            ShareMenuItem(webUrl = it)
            Spacer(
                modifier = Modifier
                    .height(
                        dimensionResource(
                            R.dimen.ad_actions_bottom_sheet_menu_space_between
                        )
                    )
            )
        }
        ReportMenuItem(onClick = onReport)
    }
}

@Preview(
    showBackground = true,
    name = "Ad actions when ad is hidden",
)
@Composable
private fun Preview1() {
    XeTheme {
        // shareUrl keeps its null default here, so this preview shows no share item.
        AdActionsMenu(
            isHidden = true,
        )
    }
}

@Preview(
    showBackground = true,
    name = "Ad actions when ad is not hidden",
)
@Composable
private fun Preview2() {
    XeTheme {
        AdActionsMenu(
            isHidden = false,
        )
    }
}

@Preview(
    showBackground = true,
    name = "Ad actions when ad is not hidden and share button exists",
)
@Composable
private fun Preview3() {
    XeTheme {
        AdActionsMenu(
            isHidden = false, shareUrl = "https://www.listings.example"
        )
    }
}
