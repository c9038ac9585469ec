package gr.xe.android.login.flow

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import gr.xe.android.login.AccessTokenPlatform
import gr.xe.android.login.LoginActivity
import gr.xe.android.login.R
import gr.xe.android.login.accessTokenPlatform
import gr.xe.android.login.oauth.OAuthLoginActivity
import gr.xe.android.login.usesNewPlatformLogin
import gr.xe.androidx.activityresult.registerForActivityResult
import gr.xe.androidx.toast.showSingleToast
import gr.xe.shared.data.verticals.BusinessVertical

/**
 * Result code the login activities return when the new platform login worked but the old platform
 * step failed; it must stay distinct from the success code.
 */
const val LOGIN_RESULT_CODE_OLD_PLATFORM_FAILURE = 7

/**
 * Only this result code counts as success; every other code, including a cancelled login, is
 * ignored by the flows below.
 */
const val LOGIN_RESULT_CODE_SUCCESS = 14

/**
 * The choice between the OAuth screen and the old login screen is read from usesNewPlatformLogin
 * each time an intent is built, and only the OAuth screen receives the vertical extra.
 */
fun Context.createLoginIntentFor(vertical: BusinessVertical): Intent {
    return if (usesNewPlatformLogin) {
        Intent(
            this,
            OAuthLoginActivity::class.java
        ).putExtra("vertical", vertical)
    } else {
        Intent(this, LoginActivity::class.java)
    }
}

/**
 * Allows to start any [LoginActivity] or [OAuthLoginActivity]
 * and call [onSuccess] when user is successfully logged in in both old and new activities.
 * When the user fails to login to the old platforms, a Toast explaining the issue is shown
 * if the vertical uses the [AccessTokenPlatform.PERL] platform.
 *
 * @param onSuccess called when both old and new activities successfully return.
 * @return an [ActivityResultLauncher] with [I] as its input value,
 * to launch the login activity.
 */
fun <I> AppCompatActivity.startLoginFlow(
    vertical: BusinessVertical = BusinessVertical.Property,
    onSuccess: (I) -> Unit
): ActivityResultLauncher<I>{

    // The toast is shown only for PERL verticals; for any other platform this failure result is
    // silently dropped.
    val onOldPlatformLoginFailure: () -> Unit = {
        // when login succeeded in the new platforms,
        // but did not in the old (the activity works just fine but final response from the old platform fails) implicate it by showing a toast.
        if(vertical.accessTokenPlatform == AccessTokenPlatform.PERL) {
            showSingleToast(R.string.login_try_again_later)
        }
    }

    // The launch input is held and handed back on the result, so a launch with a null input never
    // reaches onSuccess even on success.
    val activityResultLauncher = registerForActivityResult<I, Int>(
        createIntent = { context, param -> context.createLoginIntentFor(vertical) },
        parseResult = { resultCode, _ -> resultCode },
    ) { resultCode, param: I? ->
        when (resultCode) {
            // login failed in old platforms.
            LOGIN_RESULT_CODE_OLD_PLATFORM_FAILURE -> onOldPlatformLoginFailure()

            // user successfully logged in
            LOGIN_RESULT_CODE_SUCCESS -> param?.let { resultParam -> onSuccess(resultParam) }
        }
    }


    // The returned launcher also gets the failure handler and a context source, not just the raw
    // registration.
    return LoginFlowLauncher(
        activityResultLauncher = activityResultLauncher,
        contextProvider = { this },
        onRetryForOldPlatformToken = onOldPlatformLoginFailure
    )
}

/**
 * Variant without launch input: success calls onSuccess directly, with nothing to be null.
 */
fun AppCompatActivity.startLoginFlow(
    vertical: BusinessVertical = BusinessVertical.Property,
    onSuccess: () -> Unit
): ActivityResultLauncher<Unit>{

    val onOldPlatformLoginFailure: () -> Unit = {
        // when login succeeded in the new platforms,
        // but did not in the old (the activity works just fine but final response from the old platform fails) implicate it by showing a toast.
        if(vertical.accessTokenPlatform == AccessTokenPlatform.PERL) {
            showSingleToast(R.string.login_try_again_later)
        }
    }

    val activityResultLauncher = registerForActivityResult(
        createIntent = { context, param: Unit -> context.createLoginIntentFor(vertical)},
        parseResult = { resultCode, _ -> resultCode }
    ) { resultCode ->
        when (resultCode) {
            // login failed in old platforms.
            LOGIN_RESULT_CODE_OLD_PLATFORM_FAILURE -> onOldPlatformLoginFailure()

            // user successfully logged in
            LOGIN_RESULT_CODE_SUCCESS -> onSuccess()
        }
    }

    return LoginFlowLauncher(
        activityResultLauncher = activityResultLauncher,
        contextProvider = { this },
        onRetryForOldPlatformToken = onOldPlatformLoginFailure
    )
}

/**
 * Here the launch input is itself the success callback, so each launch can choose what runs after
 * login; a null callback makes success a no-op.
 */
fun AppCompatActivity.startLoginFlow(
    vertical: BusinessVertical = BusinessVertical.Property
): ActivityResultLauncher<() -> Unit>{

    val onOldPlatformLoginFailure: () -> Unit = {
        // when login succeeded in the new platforms,
        // but did not in the old (the activity works just fine but final response from the old platform fails) implicate it by showing a toast.
        if(vertical.accessTokenPlatform == AccessTokenPlatform.PERL) {
            showSingleToast(R.string.login_try_again_later)
        }
    }

    val activityResultLauncher = registerForActivityResult<() -> Unit, Int>(
        createIntent = { context, param: (() -> Unit)? -> context.createLoginIntentFor(vertical)},
        parseResult = { resultCode, _ -> resultCode }
    ) { resultCode, callback: (() -> Unit)? ->
        when (resultCode) {
            // login failed in old platforms.
            LOGIN_RESULT_CODE_OLD_PLATFORM_FAILURE -> onOldPlatformLoginFailure()

            // user successfully logged in
            LOGIN_RESULT_CODE_SUCCESS -> callback?.invoke()
        }
    }

    return LoginFlowLauncher(
        activityResultLauncher = activityResultLauncher,
        contextProvider = { this },
        onRetryForOldPlatformToken = onOldPlatformLoginFailure
    )
}

/**
 * Allows to start any [LoginActivity] or [OAuthLoginActivity]
 * and call [onSuccess] when user is successfully logged in in both old and new activities.
 * When the user fails to login to the old platforms, a Toast explaining the issue is shown
 * if the vertical uses the [AccessTokenPlatform.PERL] platform.
 *
 * @param onSuccess called when both old and new activities successfully return.
 * @return an [ActivityResultLauncher] with [I] as its input value,
 * to launch the login activity.
 */
fun <I> Fragment.startLoginFlow(
    vertical: BusinessVertical = BusinessVertical.Property,
    onSuccess: (I) -> Unit
): ActivityResultLauncher<I> {

    // A fragment may be detached when the result arrives, so the toast is skipped when there is no
    // context.
    val onOldPlatformLoginFailure: () -> Unit = {
        // when login succeeded in the new platforms,
        // but did not in the old (the activity works just fine but final response from the old platform fails) implicate it by showing a toast.
        if(vertical.accessTokenPlatform == AccessTokenPlatform.PERL) context?.let {
            it.showSingleToast(R.string.login_try_again_later) }
    }

    val activityResultLauncher = registerForActivityResult<I, Int>(
        createIntent = { context, param -> context.createLoginIntentFor(vertical) },
        parseResult = { resultCode, _ -> resultCode }
    ) { resultCode, param: I? ->
        when (resultCode) {
            // login failed in old platforms.
            LOGIN_RESULT_CODE_OLD_PLATFORM_FAILURE -> onOldPlatformLoginFailure()

            // user successfully logged in
            LOGIN_RESULT_CODE_SUCCESS -> param?.let { resultParam -> onSuccess(resultParam) }
        }
    }

    // The context is read lazily because a fragment's context can change or be null over its
    // lifecycle.
    return LoginFlowLauncher(
        activityResultLauncher = activityResultLauncher,
        contextProvider = { context },
        onRetryForOldPlatformToken = onOldPlatformLoginFailure
    )

}

/**
 * Fragment variant without launch input; the failure toast again depends on the fragment still
 * having a context.
 */
fun Fragment.startLoginFlow(
    vertical: BusinessVertical = BusinessVertical.Property,
    onSuccess: () -> Unit
): ActivityResultLauncher<Unit>{

    val onOldPlatformLoginFailure: () -> Unit = {
        // when login succeeded in the new platforms,
        // but did not in the old (the activity works just fine but final response from the old platform fails) implicate it by showing a toast.
        if(vertical.accessTokenPlatform == AccessTokenPlatform.PERL) context?.let {
            it.showSingleToast(R.string.login_try_again_later) }
    }

    val activityResultLauncher = registerForActivityResult(
        createIntent = { context, param: Unit -> context.createLoginIntentFor(vertical)},
        parseResult = { resultCode, _ -> resultCode }
    ) { resultCode ->
        when (resultCode) {
            // login failed in old platforms.
            LOGIN_RESULT_CODE_OLD_PLATFORM_FAILURE -> onOldPlatformLoginFailure()

            // user successfully logged in
            LOGIN_RESULT_CODE_SUCCESS -> onSuccess()
        }
    }

    return LoginFlowLauncher(
        activityResultLauncher = activityResultLauncher,
        contextProvider = { context },
        onRetryForOldPlatformToken = onOldPlatformLoginFailure
    )
}
