/*
 * Parcelable snapshot of device and user details. Only deviceUserAgent has a default, null, while
 * userId and isUserPremium may also be null.
 */
package gr.xe.shared.data.metadata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Metadata(
    val deviceLanguage: String,
    val deviceUserAgent: String? = null,
    val deviceOs: String,
    val deviceCategory: String,
    val deviceSize: String,
    val deviceBrand: String,
    val deviceModel: String,
    val deviceAppVersion: String,
    val userId: String?,
    val visitorId: String,
    val isUserPremium: Boolean?,
): Parcelable
