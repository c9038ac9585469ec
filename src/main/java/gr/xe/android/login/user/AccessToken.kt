package gr.xe.android.login.user

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import gr.xe.android.login.AccessTokenPlatform
import gr.xe.android.login.accessTokenPlatform
import gr.xe.android.login.oauth.getTokenForOAuth
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.shared.data.verticals.BusinessVertical

import kotlinx.coroutines.launch

/**
 * The PERL path returns an empty string when no token is stored; the OAuth path returns an empty
 * string when no fresh token can be had.
 */
suspend fun Context.getAccessTokenFor(vertical: BusinessVertical): String {
    return when (vertical.accessTokenPlatform) {
        AccessTokenPlatform.PERL -> getToken()
        AccessTokenPlatform.O_AUTH -> getTokenForOAuth()
    }
}

fun AppCompatActivity.performActionWithFreshTokensFor(
    vertical: BusinessVertical = BusinessVertical.Property,
    action: suspend (String) -> Unit,
) {
    // The coroutine is cancelled with the activity's lifecycle, so action may never run.
    this.lifecycleScope.launch {
        val token: String = getAccessTokenFor(vertical)
        action(token)
    }
}

fun Fragment.performActionWithFreshTokensFor(
    vertical: BusinessVertical = BusinessVertical.Property,
    action: suspend (String) -> Unit,
) {
    // Unlike the activity version, action is skipped when the fragment has no context. An empty
    // token is still passed through.
    lifecycleScope.launch {
        val context = context ?: return@launch
        val token: String = context.getAccessTokenFor(vertical)
        action(token)
    }
}
