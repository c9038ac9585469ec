/*
 * Shows any list of items as one horizontally scrolling row of Tag chips, using the caller's
 * tagText function to turn each item into the chip's label.
 */
package gr.xe.android.uikitv2.tags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    // Ten sample labels, "Option 0" to "Option 9", which are enough to overflow the row and make
    // it scroll.
    val titles = List(10) { "Option $it" }
    XeTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            // Identity mapping, since the preview items are already strings.
            TagsContentSingleRow(tags = titles) { it }
        }
    }
}

@Composable
fun <T> TagsContentSingleRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    tags: List<T>,
    tagText: (tag: T) -> String,
) {
    // Passing state in lets callers read or set the scroll position, and spacedBy puts gaps only
    // between chips.
    LazyRow(
        modifier = modifier.locatorTag(stringResource(id = R.string.tags_content_test_tag)),
        state = state,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.small)
    ) {
        // Items are indexed from 0 to size-1, so an empty list shows no chips.
        items(
            count = tags.size,
            itemContent = {
                Tag(tagText(tags[it]))
            }
        )
    }
}
