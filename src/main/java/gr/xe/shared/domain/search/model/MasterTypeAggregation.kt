/*
 * Parcelable id-and-count bucket built like MasterSubTypeAggregation, forwarding both values to
 * UnifiedMasterTypeAggregation.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MasterTypeAggregation(
    override val id: String,
    override val count: Int
) : UnifiedMasterTypeAggregation(id, count), Parcelable
