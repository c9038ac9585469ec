/*
 * Parcelable record pairing an ad id with its new hidden state.
 */
package gr.xe.shared.domain.hide

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HideAdResult(
    val adId: String,
    val isHidden: Boolean,
) : Parcelable
