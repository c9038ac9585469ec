package gr.xe.androidx.updates

import android.app.Activity

/**
 * An abstract class to handle in app update notifications. This should be implemented
 * by any Android store which has an in-app update.
 */
abstract class InAppUpdateNotificator {

    /**
     * Implements the required variants to accept and perform store
     * in app updates in a Compose application. In order to handle
     * flexible updates in a non "intrusive" manner a friendly
     * "prompt" dialog is required, so the caller provides two
     * lambdas, one to return whether it should be displayed and
     * one to inform that it will be, so the appropriate state
     * can be set to not show it again.
     *
     * Flexible update prompts may be best shown in a manner similar
     * to the following where the view model emits an event
     * in response to a call to ___handleInAppUpdates()___
     * when the in-app update checks complete.
     * ```
     * var showFlexibleUpdatePrompt by remember {
     *     mutableStateOf(false)
     * }
     * LaunchedEffect(this) {
     *     viewModel.events.collect {
     *         when (it) {
     *            ViewModelEvent.FlexibleUpdateAvailable -> showFlexibleUpdatePrompt = true
     *            // Any other events not shown for simplicity's sake
     *         }
     *     }
     * }
     * val onRespond : (called by the dialog when loses its visibility) = {
     *      showFlexibleUpdatePrompt = false
     *      viewModel.handleFlexibleUpdateDialogVisibilityChanged() -> Should set the value of the function below to false
     * }
     * if (showFlexibleUpdatePrompt) FlexibleUpdateAlertDialog(onRespond)
     * ```
     *
     * @param activity an Activity that may be needed in some platforms in order to
     * facilitate an update. It is not recommended to use it to dig for an in-app
     * update, though, as this should be performed and made available by a state.
     * @param onUpdateDownloaded a callback that will be invoked once an update has
     * been downloaded; it receives a suspending function that completes the update.
     * @param shouldShowFlexibleUpdateDialog a directly invoked callback to determine
     * whether a flexible update dialog should be shown to the user.
     * @param onFlexibleUpdateDialogShown a directly invoked callback which can be
     * used to keep track of (and optionally ignore) the showing of a flexible update
     * dialog in order to avoid prompting the customer with subsequent updates within
     * the same app launch. This can (actually should) be set to a state within a
     * ViewModel to ensure future calls won't continue showing the dialog if the state
     * returns false. The variable associated with it must only be reset on a fresh
     * launch of the app.
     */
    abstract suspend fun handleInAppUpdates(
        activity: Activity,
        onUpdateDownloaded: (notifyUser: suspend () -> Unit) -> Unit,
        shouldShowFlexibleUpdateDialog: () -> Boolean,
        onFlexibleUpdateDialogShown: () -> Unit,
    )
}
