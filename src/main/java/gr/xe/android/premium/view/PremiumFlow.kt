/*
 * Builds intents for the premium screen and wires Fragment and AppCompatActivity launchers that
 * open either that screen or the login screen. The choice depends on whether the user is logged in
 * for the given vertical. Each startPremiumFlow overload registers a result callback and wraps it
 * in a LoginFlowLauncher. A success result code, or 124, runs onSuccess. The old-platform failure
 * code shows a retry-later toast. Any other result code is ignored.
 */
package gr.xe.android.premium.view

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import gr.xe.android.login.AccessTokenPlatform
import gr.xe.android.login.R
import gr.xe.android.login.accessTokenPlatform
import gr.xe.android.login.flow.createLoginIntentFor
import gr.xe.android.login.flow.LOGIN_RESULT_CODE_OLD_PLATFORM_FAILURE
import gr.xe.android.login.flow.LOGIN_RESULT_CODE_SUCCESS
import gr.xe.android.login.flow.LoginFlowLauncher
import gr.xe.android.login.user.isLoggedInFor
import gr.xe.androidx.activityresult.registerForActivityResult
import gr.xe.androidx.toast.showSingleToast
import gr.xe.shared.data.verticals.BusinessVertical

/**
 * REORDER_TO_FRONT brings an already running PremiumActivity forward instead of stacking a second
 * copy, and the vertical travels under the "vertical" extra.
 */
fun Context.createPremiumIntentFor(vertical: BusinessVertical): Intent =
    Intent(this, PremiumActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        .putExtra("vertical", vertical)

/**
 * Login state is checked each time this runs, so a user who logs in between launches goes straight
 * to the premium screen next time.
 */
fun Context.createPremiumOrLoginIntentFor(vertical: BusinessVertical): Intent =
    if (isLoggedInFor(vertical)) this.createPremiumIntentFor(vertical) else createLoginIntentFor(
        vertical
    )

/**
 * Starts PremiumActivity for result. Remember it has its own login flow if user is not logged in.
 */
fun <I> Fragment.startPremiumFlow(
    vertical: BusinessVertical = BusinessVertical.Property, onSuccess: (I) -> Unit
): ActivityResultLauncher<I> {
    // The toast appears only for verticals whose token platform is PERL; other platforms fail
    // silently. The same lambda is handed to LoginFlowLauncher and to the result handler, so both
    // paths behave alike.
    val onOldPlatformLoginFailure = {
        if (vertical.accessTokenPlatform == AccessTokenPlatform.PERL) {
            // context is null once the fragment is detached, and then nothing is shown.
            context?.showSingleToast(R.string.login_try_again_later)
        }
    }

    // The input value is ignored when building the intent, and parseResult drops the returned
    // Intent data, so only the result code reaches the handler.
    return LoginFlowLauncher(
        contextProvider = { this.context },
        onRetryForOldPlatformToken = onOldPlatformLoginFailure,
        activityResultLauncher = registerForActivityResult(
            createIntent = { context, _: I ->
                context.createPremiumOrLoginIntentFor(vertical)
            },
            parseResult = { resultCode, _ -> resultCode },
            onActivityResult = { resultCode, result ->
                when (resultCode) {
                    // flow succeeded
                    LOGIN_RESULT_CODE_SUCCESS, 124 -> {
                        // If the second value is null, onSuccess is skipped even though the flow
                        // succeeded.
                        result?.run { onSuccess(this) }
                    }
                    // login failed
                    LOGIN_RESULT_CODE_OLD_PLATFORM_FAILURE -> onOldPlatformLoginFailure()
                }
            }),
    )
}

/**
 * Starts PremiumActivity for result. Remember it has its own login flow if user is not logged in.
 */
fun Fragment.startPremiumFlow(
    vertical: BusinessVertical = BusinessVertical.Property, onSuccess: () -> Unit
): ActivityResultLauncher<Unit> {
    // This overload behaves like the generic one, but with Unit input, so onSuccess takes no
    // argument.
    val onOldPlatformLoginFailure = {
        if (vertical.accessTokenPlatform == AccessTokenPlatform.PERL) {
            context?.showSingleToast(R.string.login_try_again_later)
        }
    }

    // Any result code other than success, 124 or the old-platform failure, such as a cancel, falls
    // through the when and triggers nothing.
    return LoginFlowLauncher(
        contextProvider = { this.context },
        onRetryForOldPlatformToken = onOldPlatformLoginFailure,
        activityResultLauncher = registerForActivityResult(
            createIntent = { context, _: Unit ->
                context.createPremiumOrLoginIntentFor(vertical)
            },
            parseResult = { resultCode, _ -> resultCode },
            onActivityResult = { resultCode ->
                when (resultCode) {
                    // flow succeeded
                    LOGIN_RESULT_CODE_SUCCESS, 124 -> onSuccess()
                    // login failed
                    LOGIN_RESULT_CODE_OLD_PLATFORM_FAILURE -> onOldPlatformLoginFailure()
                }
            }),
    )
}

/**
 * Starts PremiumActivity for result. Remember it has its own login flow if user is not logged in.
 * Use this function if you need access to the passed-in data when onSuccess is invoked.
 */
fun <I> AppCompatActivity.startPremiumFlow(
    vertical: BusinessVertical = BusinessVertical.Property, onSuccess: (I) -> Unit
): ActivityResultLauncher<I> {
    // Here the activity is the receiver, so the toast needs no null check, unlike the fragment
    // versions.
    val onOldPlatformLoginFailure = {
        if (vertical.accessTokenPlatform == AccessTokenPlatform.PERL) {
            showSingleToast(R.string.login_try_again_later)
        }
    }

    // contextProvider returns the activity itself, so it never yields null.
    return LoginFlowLauncher(
        contextProvider = { this },
        onRetryForOldPlatformToken = onOldPlatformLoginFailure,
        activityResultLauncher = registerForActivityResult(
            createIntent = { context, _: I ->
                context.createPremiumOrLoginIntentFor(vertical)
            },
            parseResult = { resultCode, _ -> resultCode },
            onActivityResult = { resultCode, result ->
                when (resultCode) {
                    // flow succeeded
                    LOGIN_RESULT_CODE_SUCCESS, 124 -> {
                        // As in the fragment version, a null second value means onSuccess is not
                        // called.
                        result?.run { onSuccess(this) }
                    }
                    // login failed
                    LOGIN_RESULT_CODE_OLD_PLATFORM_FAILURE -> onOldPlatformLoginFailure()
                }
            }),
    )
}

/**
 * Starts PremiumActivity for result. Remember it has its own login flow if user is not logged in.
 */
fun AppCompatActivity.startPremiumFlow(
    vertical: BusinessVertical = BusinessVertical.Property, onSuccess: () -> Unit
): ActivityResultLauncher<Unit> {
    // This overload is the activity counterpart of the Unit fragment version. Only the PERL
    // platform gets the retry-later toast.
    val onOldPlatformLoginFailure = {
        if (vertical.accessTokenPlatform == AccessTokenPlatform.PERL) {
            showSingleToast(R.string.login_try_again_later)
        }
    }

    // Success and 124 both call onSuccess with no data. All other codes except the old-platform
    // failure are dropped.
    return LoginFlowLauncher(
        contextProvider = { this },
        onRetryForOldPlatformToken = onOldPlatformLoginFailure,
        activityResultLauncher = registerForActivityResult(
            createIntent = { context, _: Unit ->
                context.createPremiumOrLoginIntentFor(vertical)
            },
            parseResult = { resultCode, _ -> resultCode },
            onActivityResult = { resultCode ->
                when (resultCode) {
                    // flow succeeded
                    LOGIN_RESULT_CODE_SUCCESS, 124 -> onSuccess()
                    // login failed
                    LOGIN_RESULT_CODE_OLD_PLATFORM_FAILURE -> onOldPlatformLoginFailure()
                }
            }),
    )
}
