/*
 * Draws a full-width horizontal strip under an ad in a results list. Its colour and thickness come
 * from the ad's isGold flag, so gold ads get a distinct separator. The strip is a tagged Spacer,
 * so its sized background is all that shows on screen.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.goldMain
import gr.xe.android.uikit.theme.greyLight
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsProfsAd

@Preview(showBackground = true, name = "jobs profs ad list gold item divider preview")
@Composable
private fun JobsProfsAdListGoldItemDividerPreview() {
    JobsProfsTheme {
    }
}

@Composable
fun <AD : JobsProfsAd> JobsProfsAdListItemDivider(modifier: Modifier = Modifier, ad: AD) {
    // Colour and height both come from the same isGold check. A gold ad gets goldMain with the
    // gold divider height, and every other ad gets greyLight with the normal height.
    val color: Color = if (ad.isGold) {
        goldMain
    } else {
        greyLight
    }
    // This holds a dimension resource id, not a size. dimensionResource turns it into a Dp value
    // during composition.
    val height =
        if (ad.isGold) {
            R.dimen.jobs_profs_ad_list_gold_item_divider_height
        } else {
            R.dimen.jobs_profs_ad_list_item_divider_height
        }
    // The Spacer has no content of its own. Its background colour fills a box as wide as the
    // available space and as tall as the resolved dimension.
    Spacer(
        modifier = modifier
            .locatorTag(stringResource(R.string.jobs_profs_ad_list_item_divider_test_tag))
            .fillMaxWidth()
            .height(dimensionResource(height))
            .background(color)
    )
}

@Preview(showBackground = true, name = "jobs profs ad list normal item divider preview")
@Composable
private fun JobsProfsAdListNormalItemDividerPreview() {
    XeTheme {
    }
}
