package gr.xe.android.login.user

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import gr.xe.android.login.AccessTokenPlatform
import gr.xe.android.login.getAccessTokenPlatform
import gr.xe.android.login.oauth.getTokenForOAuth
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.shared.data.verticals.BusinessVertical

import kotlinx.coroutines.launch

/**
 * Returns null only on the OAuth path; the PERL path returns an empty string when no token is
 * stored.
 */
suspend fun Context.getAccessTokenFor(vertical: BusinessVertical): String? {
    return when (getAccessTokenPlatform(vertical)) {
        AccessTokenPlatform.PERL -> getToken()
        AccessTokenPlatform.O_AUTH -> getTokenForOAuth(this)
    }
}

fun AppCompatActivity.performActionWithFreshTokensFor(
    vertical: BusinessVertical = BusinessVertical.Property,
    action: suspend (String?) -> Unit,
) {
    // The coroutine is cancelled with the activity's lifecycle, so action may never run. A null
    // token is still passed to action.
    this.lifecycleScope.launch {
        val token: String? = getAccessTokenFor(vertical)
        action(token)
    }
}

fun Fragment.performActionWithFreshTokensFor(
    vertical: BusinessVertical = BusinessVertical.Property,
    action: suspend (String?) -> Unit,
) {
    // Unlike the activity version, action is skipped when the fragment has no context or the token
    // is null. An empty PERL token is still passed through.
    lifecycleScope.launch {
        val context = context ?: return@launch
        val token: String = context.getAccessTokenFor(vertical) ?: return@launch
        action(token)
    }
}
