/*
 * Shows the selected search aggregations as a wrapping row of input chips, one per aggregation
 * that resolves to a label; tapping a chip passes that aggregation back through
 * onSelectedAggregationClicked. Labels come from getTextWithoutCount, which chooses the text by
 * aggregation subtype. It uses the getCategory lookup for UnifiedMasterTypeAggregation entries.
 * The default lookup returns null, so those entries show no chip unless the caller supplies a
 * lookup.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.google.accompanist.flowlayout.FlowRow

import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.model.toLocalized
import gr.xe.android.uikit.chips.InputChip
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.domain.search.model.AreaAggregation
import gr.xe.shared.domain.search.model.CompanyAggregation
import gr.xe.shared.domain.search.model.DefaultJobsProfsAggregation
import gr.xe.shared.domain.search.model.JobsProfsAggregation
import gr.xe.shared.domain.search.model.UnifiedMasterTypeAggregation

@Composable
fun JobsProfsSelectedAggregations(
    modifier: Modifier = Modifier,
    aggregations: List<JobsProfsAggregation>,
    onSelectedAggregationClicked: (JobsProfsAggregation) -> Unit,
    getCategory: (String) -> JobsProfsCategory? = { null }
) {
    // mainAxisSpacing separates chips on one line, and crossAxisSpacing separates wrapped lines.
    FlowRow(
        modifier = modifier
            .locatorTag(stringResource(id = R.string.jobs_profs_selected_aggregations_test_tag))
            .fillMaxWidth(),
        mainAxisSpacing = dimensionResource(id = R.dimen.jobs_profs_chip_end_padding),
        crossAxisSpacing = dimensionResource(id = R.dimen.jobs_profs_chip_bottom_padding)
    ) {
        // Aggregations whose label resolves to null are skipped, not shown as empty chips, so
        // there can be fewer chips than aggregations; for example, a CompanyAggregation with a
        // blank id gives no chip.
        aggregations.forEach { aggregation ->
            getTextWithoutCount(aggregation, getCategory)?.let { text ->
                InputChip(
                    text = text,
                    onClick = { onSelectedAggregationClicked(aggregation) }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun JobsProfsSelectedAggregationsPreview() {
    JobsProfsTheme {
    }
}

/**
 * Must be composable because two branches read composition state (LocalContext, stringResource).
 * The when has no else yet is used as an expression, so it compiles only while these branches
 * cover every JobsProfsAggregation subtype. Null comes from an unknown category, a missing
 * translated name id, or a blank company id.
 */
@Composable
private fun getTextWithoutCount(
    aggregation: JobsProfsAggregation,
    getCategory: (String) -> JobsProfsCategory?
) = when (aggregation) {
    is AreaAggregation -> aggregation.area.name
    is UnifiedMasterTypeAggregation -> getCategory(aggregation.id)?.toLocalized(LocalContext.current)?.name
    is DefaultJobsProfsAggregation -> aggregation.getTranslatedNameId()?.let { stringResource(id = it) }
    is CompanyAggregation -> aggregation.id.ifBlank { null }
}
