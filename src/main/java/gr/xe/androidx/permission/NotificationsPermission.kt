/*
 * Requests POST_NOTIFICATIONS on Android 13 and later through a launcher the caller registered. A
 * rationale dialog, whose enable button launches the same request, is shown at most once. A
 * shared-preferences flag records that it was shown, so later calls in the rationale state do
 * nothing.
 */
package gr.xe.androidx.permission

import android.Manifest
import android.app.Activity
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import gr.xe.androidx.R

/**
 * Preferences key of the flag recording that the rationale dialog was shown.
 */
private const val NOTIFICATIONS_RATIONALE_SHOWN = "NOTIFICATIONS_RATIONALE_SHOWN"

/**
 * Asks for the notifications permission (Android 13 and later). After a first refusal the
 * rationale is shown once, with an enable button that asks again; [settings] records that it was
 * shown.
 */
fun checkNotificationsPermission(
    activity: Activity,
    @StringRes rationaleStringId: Int,
    launcher: ActivityResultLauncher<String>,
    settings: SharedPreferences,
) {
    // Earlier versions have no runtime notifications permission, so nothing is asked.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
    val permission = Manifest.permission.POST_NOTIFICATIONS
    // Otherwise, on a first request or when the system offers no rationale, the request is
    // launched directly.
    when {
        // Already granted, so there is nothing to do.
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED -> Unit
        // True after an earlier refusal; the rationale then replaces a direct request.
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> {
            if (settings.getBoolean(NOTIFICATIONS_RATIONALE_SHOWN, false)) return
            // The flag is written before the dialog opens, so the rationale counts as shown even
            // if the user cancels.
            settings.edit { putBoolean(NOTIFICATIONS_RATIONALE_SHOWN, true) }
            AlertDialog.Builder(activity)
                .setMessage(rationaleStringId)
                .setPositiveButton(R.string.enable) { _, _ -> launcher.launch(permission) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        else -> launcher.launch(permission)
    }
}
