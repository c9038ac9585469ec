@file:JvmName("MetadataKt")

package gr.xe.android.login.sharedpreferences

import android.content.Context
import android.os.Build

import gr.xe.android.login.user.isLoggedInFor
import gr.xe.android.login.user.isUserPremiumFor
// Aliased: a bare getUserId() would resolve to the platform member Context.getUserId(), an Int.
import gr.xe.android.login.sharedpreferences.getUserId as getLoggedInUserId
import gr.xe.android.preference.Installation
import gr.xe.androidx.screen.isTablet
import gr.xe.androidx.screen.screenWidthHeightString
import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.shared.data.metadata.DeviceCategory
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.verticals.BusinessVertical

import java.util.Locale

const val DEVICE_OS = "Android"
const val RUNTIME_VERSION = "java.vm.version"
/**
 * Passed to screenWidthHeightString as the height reserved for bottom navigation.
 */
const val BOTTOM_NAVIGATION_HEIGHT = 56

/**
 * This property provides the [Metadata] for the [BusinessVertical.Property] vertical.
 * @see BusinessVertical
 */
val Context.metadata: Metadata
    get() = metadataFor(BusinessVertical.Property)

val runtimeVersion: String
    get() = try {
        // A missing property throws NullPointerException, which is not caught; only a
        // SecurityException falls back to "".
        System.getProperty(RUNTIME_VERSION)!!
    } catch (securityException: SecurityException) {
        ""
    }

/**
 * Builds the [Metadata] describing the app and the device and, when the user is logged in
 * for the given [vertical], the user id and premium state.
 */
fun Context.metadataFor(vertical: BusinessVertical): Metadata {
    // The name is also used in the user agent, where a null versionName would show as "null"
    // before appVersion fails on null.
    val versionName = packageManager.getPackageInfo(packageName, 0).versionName
    // The user id and premium state are null unless logged in for this vertical, so the two fields
    // are either both set or both null.
    return Metadata(
        deviceLanguage = Locale.getDefault().toString(),
        deviceUserAgent = "XeApp/${versionName}${if (isStaging) "_dev" else ""} ART${if (runtimeVersion.isNotEmpty()) "/$runtimeVersion" else ""} (Android ${Build.VERSION.RELEASE}; ${Build.BRAND} ${Build.MODEL} Build/${Build.ID})",
        deviceOs = DEVICE_OS,
        deviceCategory = (if (isTablet()) DeviceCategory.TABLET.category else DeviceCategory.MOBILE.category),
        deviceSize = screenWidthHeightString(BOTTOM_NAVIGATION_HEIGHT),
        deviceBrand = Build.BRAND,
        deviceModel = Build.MODEL,
        deviceAppVersion = versionName!!,
        userId = if (isLoggedInFor(vertical)) getLoggedInUserId() else null,
        visitorId = Installation.id,
        isUserPremium = if (isLoggedInFor(vertical)) isUserPremiumFor(vertical) else null,
    )
}
