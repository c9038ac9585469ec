/*
 * Checks the Play Store for an update and starts an immediate or a flexible update, chosen by the
 * update's priority and the update types allowed. When an update has been downloaded, it hands the
 * update's completion function back to the caller. handleInAppUpdates suspends while it collects
 * the update flow, so it returns only when that flow ends or throws.
 */
package gr.xe.androidx.updates

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class PlayStoreInAppUpdateNotificator : InAppUpdateNotificator() {

    private var appUpdateManager: AppUpdateManager? = null

    /**
     * Immediate is tested first, so with thresholds 2 and 4 a priority of 3 is flexible only,
     * while 5 passes both checks and takes the immediate path when that type is allowed.
     */
    private fun AppUpdateInfo.isFlexible() =
        updatePriority() >= FLEXIBLE_UPDATE_PRIORITY_THRESHOLD

    private fun AppUpdateInfo.isImmediate() =
        updatePriority() >= IMMEDIATE_UPDATE_PRIORITY_THRESHOLD

    override suspend fun handleInAppUpdates(
        activity: Activity,
        onUpdateDownloaded: (notifyUser: suspend () -> Unit) -> Unit,
        shouldShowFlexibleUpdateDialog: () -> Boolean,
        onFlexibleUpdateDialogShown: () -> Unit,
    ) {
        // Failures are swallowed; only install errors are logged to Crashlytics
        try {
            // The manager is built once, from the first activity passed in, and reused on later
            // calls.
            appUpdateManager = appUpdateManager ?: AppUpdateManagerFactory.create(activity)
            appUpdateManager!!.requestUpdateFlow().collect { updateResult ->
                when (updateResult) {
                    /**
                     * Customize UI for in progress state
                     */
                    is AppUpdateResult.InProgress -> {
                    }
                    /**
                     * Customize UI for available state
                     */
                    is AppUpdateResult.Available -> {
                        if (updateResult.updateInfo.isImmediate() && updateResult.updateInfo.isUpdateTypeAllowed(
                                IMMEDIATE
                            )
                        ) {
                            updateResult.startImmediateUpdate(
                                activity = activity,
                                requestCode = REQUEST_CODE_IMMEDIATE_UPDATE,
                            )
                        } else if (updateResult.updateInfo.isFlexible() && updateResult.updateInfo.isUpdateTypeAllowed(
                                FLEXIBLE
                            ) && shouldShowFlexibleUpdateDialog()
                        ) {
                            // Reached only if the caller's check allows a prompt; the callback
                            // then lets the caller record it so later checks can return false.
                            updateResult.startFlexibleUpdate(
                                activity = activity,
                                requestCode = REQUEST_CODE_FLEXIBLE_UPDATE,
                            )
                            onFlexibleUpdateDialogShown()
                        }
                    }
                    /**
                     * Customize UI for not available state
                     */
                    AppUpdateResult.NotAvailable -> {

                    }
                    is AppUpdateResult.Downloaded -> {
                        // A bound reference to completeUpdate lets the caller choose when to
                        // install the downloaded update.
                        onUpdateDownloaded(updateResult::completeUpdate)
                    }
                }
            }
        } catch (value: Throwable) {
            // Other throwables, and an InstallException with no message, end the call without
            // being logged or rethrown.
            if (value is InstallException) {
                value.message?.let { Firebase.crashlytics.log(it) }
            }
        }
    }
}
