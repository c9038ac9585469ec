/*
 * Previews the unified master types filter with one master type and one master sub-type, both
 * counted 10, in one UnifiedMasterTypeAggregation list.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.MasterSubTypeAggregation
import gr.xe.shared.domain.search.model.MasterTypeAggregation
import gr.xe.shared.domain.search.model.UnifiedMasterTypeAggregation

/**
 * Both callbacks are no-ops, so the preview shows layout only.
 */
internal val unifiedMasterTypesFilterPreviewContent: @Composable () -> Unit = {
    JobsProfsUnifiedMasterTypesFilter(
        onSeeMoreUnifiedMasterTypesClicked = {},
        masterTypes = listOf<UnifiedMasterTypeAggregation>(
            MasterTypeAggregation(id = "gymnastes", count = 10),
            MasterSubTypeAggregation(id = "proponhtes_ekpaideutes", count = 10),
        ),
        onMasterTypeClicked = { _ -> },
    )
}
