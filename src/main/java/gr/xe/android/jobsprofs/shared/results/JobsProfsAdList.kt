/*
 * Shows a paged list of ads in a full-size lazy column, passing each loaded ad and its selected
 * and highlighted flags to the caller's item slot, with one footer slot after the ads.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import gr.xe.android.jobsprofs.R
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.getItemKey

@Composable
fun <AD : JobsProfsAd> JobsProfsAdList(
  modifier: Modifier = Modifier,
  items: LazyPagingItems<AD>,
  selectedIds: List<String>?,
  highlightedIds: List<String>?,
  state: LazyListState = rememberLazyListState(),
  itemContent: @Composable (AD, Boolean, Boolean) -> Unit = { _, _, _ -> },
  dividerContent: @Composable () -> Unit = {}
) {
  LazyColumn(
    modifier = modifier.fillMaxSize().locatorTag(stringResource(id = R.string.jobs_profs_ad_list_test_tag)),
    state = state,
  ) {
    items(
      count = items.itemCount,
      key = items.itemKey { it.getItemKey() }
    ) { index ->
      items[index]?.run {
        // A null id list counts as no ad selected.
        val selected = selectedIds?.contains(id) ?: false
        val highlighted = highlightedIds?.contains(id) ?: false
        // Each ad's divider is drawn above the caller's content.
        JobsProfsAdListItemDivider(ad = this)
        itemContent(this, selected, highlighted)
      }
    }
    // Drawn once after the last ad, even when the list is empty.
    item {
      dividerContent()
    }
  }
}
