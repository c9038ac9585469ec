/*
 * Parcelable id-and-count bucket that overrides both properties and passes them up to the
 * UnifiedMasterTypeAggregation constructor.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MasterSubTypeAggregation(
    override val id: String,
    override val count: Int
) : UnifiedMasterTypeAggregation(id, count), Parcelable
