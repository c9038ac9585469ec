@file:JvmName("LoginSharedPreferencesObserverKt")

package gr.xe.android.login.sharedpreferences

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import gr.xe.androidx.lifecycle.observe

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Instantiates and registers an observer to fragment's lifecycle throughout fragment's lifespan.
 *
 * @param onLogin lambda passed to LoginSharedPreferencesObserver to be invoked when the user logs in.
 */
fun Fragment.loginObserver(
    onLogin: (String) -> Unit = {},
): ReadOnlyProperty<Fragment, LoginSharedPreferencesObserver?> =
    object : ReadOnlyProperty<Fragment, LoginSharedPreferencesObserver?> {
        private var observer: LoginSharedPreferencesObserver? = null

        init {
            // Creation waits for onStart because the fragment may have no attached context
            // earlier; onStart can repeat, so the null check keeps one observer per delegate.
            this@loginObserver.lifecycle.observe(onStart = {
                if (observer == null) {
                    // Without an attached context no observer can be created yet
                    observer = this@loginObserver.context?.let { context ->
                        this@loginObserver.createAndRegisterLoginObserver(context, onLogin, onLogout = {})
                    }
                }
            })
        }

        // Reads null until the first onStart has created the observer, or while the fragment has
        // had no context at any onStart.
        override fun getValue(thisRef: Fragment, property: KProperty<*>) = observer
    }

/**
 * Instantiates and registers an observer to activity's lifecycle throughout activity's lifespan.
 *
 * @param onLogin lambda passed to LoginSharedPreferencesObserver to be invoked when the user logs in.
 */
fun AppCompatActivity.loginObserver(
    onLogin: (String) -> Unit = {},
): ReadOnlyProperty<AppCompatActivity, LoginSharedPreferencesObserver?> =
    object : ReadOnlyProperty<AppCompatActivity, LoginSharedPreferencesObserver?> {
        var observer: LoginSharedPreferencesObserver? = null

        init {
            // An activity is its own context, so the observer is always created at the first
            // onStart and reused on later starts.
            this@loginObserver.lifecycle.observe(onStart = {
                if (observer == null) {
                    // Both delegates pass an empty onLogout, so logging out only updates state
                    // here and runs no caller code.
                    observer = this@loginObserver.createAndRegisterLoginObserver(this@loginObserver, onLogin, onLogout = {})
                }
            })
        }

        override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>) = observer
    }

/**
 * Registering with this lifecycle owner ties the observer's listening to that owner's lifecycle.
 */
private fun LifecycleOwner.createAndRegisterLoginObserver(
    context: Context,
    onLogin: (String) -> Unit,
    onLogout: () -> Unit,
) = LoginSharedPreferencesObserver(
    context = context,
    onLogin = onLogin,
    onLogout = onLogout,
).also {
    it.register(owner = this)
}
