/*
 * Renders jobs and professionals filter options as clickable text rows, each label built from a
 * name and a count through one string resource. JobsProfsItems walks the items in list order and
 * asks getText for each label. Items whose label comes back null are left out rather than shown
 * blank. getText picks the name by the item's concrete type: the area name, a localized category
 * from the caller's lookup, a string resource named after the id, or the company id itself.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.model.toLocalized
import gr.xe.androidx.resource.getResourceId
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.domain.search.model.AreaAggregation
import gr.xe.shared.domain.search.model.CompanyAggregation
import gr.xe.shared.domain.search.model.DefaultJobsProfsAggregation
import gr.xe.shared.domain.search.model.JobsProfsAggregation
import gr.xe.shared.domain.search.model.UnifiedMasterTypeAggregation

/**
 * The default findCategoryById returns null, so UnifiedMasterTypeAggregation items are dropped
 * unless the caller supplies a lookup.
 */
@Composable
internal fun <T : JobsProfsAggregation> ColumnScope.JobsProfsItems(
  modifier: Modifier = Modifier,
  items: List<T>,
  onItemClicked: (T) -> Unit,
  findCategoryById: (String) -> JobsProfsCategory? = { null }
) {
  items.forEach { item ->
    getText(item, findCategoryById)?.let { name ->
      Text(
        modifier = modifier
          .padding(top = dimensionResource(id = R.dimen.jobs_profs_filter_items_vertical_padding))
          .fillMaxWidth()
          .clickable {
            // The item goes back as its own type T, so callers get their subtype without casting.
            onItemClicked(item)
          },
        text = name
      )
    }
  }
}

/**
 * Because the when is used as a value, it must be exhaustive, so any new JobsProfsAggregation
 * subtype needs a branch here.
 */
@Composable
private fun getText(
  aggregation: JobsProfsAggregation,
  findCategoryById: (String) -> JobsProfsCategory?
) = when (aggregation) {
  is AreaAggregation -> {
    stringResource(
      id = R.string.jobs_profs_filter_name_with_count,
      aggregation.area.name,
      aggregation.count
    )
  }

  is UnifiedMasterTypeAggregation -> {
    // An id unknown to the lookup yields null, and that row is skipped.
    findCategoryById(aggregation.id)?.let { masterType ->
      stringResource(
        id = R.string.jobs_profs_filter_name_with_count,
        masterType.toLocalized(LocalContext.current).name,
        aggregation.count
      )
    }
  }

  is DefaultJobsProfsAggregation -> {
    // When getTranslatedNameId yields null, no label is built and the row is skipped.
    aggregation.getTranslatedNameId()?.let { id ->
      stringResource(
        id = R.string.jobs_profs_filter_name_with_count,
        stringResource(id = id),
        aggregation.count
      )
    }
  }

  is CompanyAggregation -> {
    // An empty or whitespace-only company id would give a label with no name, so such items return
    // null and are not shown.
    if (aggregation.id.isNotBlank()) {
      stringResource(
        id = R.string.jobs_profs_filter_name_with_count,
        aggregation.id,
        aggregation.count
      )
    } else null
  }
}

// Looks up the string resource whose name equals the aggregation id.
internal fun DefaultJobsProfsAggregation.getTranslatedNameId() =
  R.string::class.java.getResourceId(
    resourceIdName = id
  )
