/*
 * Bundles device and user details into a parcelable data class for passing between Android
 * components.
 */
package gr.xe.shared.events.metadata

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
) : Parcelable
