/*
 * Ties the per-vertical user helpers to one BusinessVertical. An implementer supplies vertical,
 * and each extension passes its receiver and that vertical to the matching "For" function. Code
 * inside a Context, Fragment or activity can then read login state, premium status, metadata or an
 * access token without repeating the vertical.
 */
package gr.xe.android.login

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import gr.xe.android.login.sharedpreferences.metadataFor
import gr.xe.android.login.user.getAccessTokenFor
import gr.xe.android.login.user.isLoggedInFor
import gr.xe.android.login.user.isUserPremiumFor
import gr.xe.android.login.user.performActionWithFreshTokensFor
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.verticals.BusinessVertical

interface UserAccessHandler {
	
	val vertical: BusinessVertical
	
	suspend fun Context.getAccessToken() = getAccessTokenFor(vertical)
	
	val Context.metadata: Metadata
		get() = metadataFor(vertical)
	
	fun Context.isLoggedIn() = isLoggedInFor(vertical)
	
	fun Context.isUserPremium() = isUserPremiumFor(vertical)
	
	/**
	 * The Fragment and activity versions hand their suspend action to
	 * performActionWithFreshTokensFor, along with the vertical, without changing it.
	 */
	fun Fragment.performActionWithFreshTokens(action: suspend (String) -> Unit) =
		performActionWithFreshTokensFor(vertical, action)
	
	fun AppCompatActivity.performActionWithFreshTokens(action: suspend (String) -> Unit) =
		performActionWithFreshTokensFor(vertical, action)
}
