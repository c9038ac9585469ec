package gr.xe.android.login.sharedpreferences

import android.content.Context

import gr.xe.android.login.mobilepushtoken.sendMobilePushToken
import gr.xe.android.preference.SharedPreferencesObserver

/**
 * This class communicates with the SharedPreferences and determines the user's logged in state.
 *
 * @property onLogin is invoked when someone has logged in.
 * @property onLogout is invoked when someone has logged out.
 */
class LoginSharedPreferencesObserver(
    private val context: Context,
    private val onLogin: (String) -> Unit,
    private val onLogout: () -> Unit,
) : SharedPreferencesObserver(context, "logedUserToken") {

    /**
     * Runs on every change of the "logedUserToken" preference; the logged-in state is read from
     * the context, not from the changed value.
     */
    override fun onValueChanged() {
        if (context.isLoggedIn()) {
            // The push token is sent before onLogin runs, so callers see the login only after the
            // send has been started.
            context.sendMobilePushToken()
            onLogin.invoke(context.getToken())
        } else onLogout.invoke()
    }
}
