/*
 * Shows an image position counter as an ad tag pinned to the bottom-end corner of an enclosing
 * Box. The current and total values are formatted into the image_counter string resource. The
 * composable is a BoxScope extension so that it can use align, which means it can only be called
 * inside a Box.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.tags.AdTag
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Neither number is range-checked. Both go straight into the format string, for example 4 and 13
 * in the preview.
 */
@Composable
fun BoxScope.ImageCounter(
    modifier: Modifier = Modifier,
    current: Int,
    total: Int
) {
    // The caller's modifier is applied first, then the locator tag, the alignment and the outer
    // padding. That order keeps the tag away from the Box's bottom and end edges.
    AdTag(
        modifier = modifier
            .locatorTag(stringResource(R.string.image_counter_test_tag))
            .align(Alignment.BottomEnd)
            .padding(dimensionResource(R.dimen.ad_image_tag_outer_padding)),
        text = stringResource(R.string.image_counter, current, total),
        style = MaterialTheme.typography.caption,
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        Column {
            // The blue 200 dp box stands in for an image, so the preview can show where the
            // counter sits.
            Box(modifier = Modifier
                .padding(16.dp)
                .height(200.dp)
                .fillMaxWidth()
                .background(Color.Blue)) {
                ImageCounter(current = 4, total = 13)
            }
        }
    }
}
