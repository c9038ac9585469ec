/*
 * Parcelable premium check outcome; the callback isn't parceled, so a restored copy gets the empty
 * default.
 */
package gr.xe.android.premium.viewmodel

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumCheckResult(
    val isUserPremium: Boolean,
    val expirationDate: String?,
) : Parcelable {
    @IgnoredOnParcel
    var onIsUserPremium: () -> Unit = {}
}
