/*
 * Exposes the chosen unified master type aggregations as LiveData, where the list itself may also
 * be null.
 */
package gr.xe.android.jobsprofs.shared.viewmodel

import androidx.lifecycle.LiveData
import gr.xe.shared.domain.search.model.UnifiedMasterTypeAggregation

interface JobsProfsUnifiedMasterTypesViewModel {

    val selectedUnifiedMasterTypes: LiveData<List<UnifiedMasterTypeAggregation>?>
}
