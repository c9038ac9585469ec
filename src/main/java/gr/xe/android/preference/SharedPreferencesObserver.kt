/*
 * Watches one key of the xeGrPreferences file for as long as a lifecycle lasts: register attaches
 * this object to a LifecycleOwner, the change listener is added on ON_CREATE and removed on
 * ON_DESTROY, and subclasses react in onValueChanged.
 */
package gr.xe.android.preference

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

abstract class SharedPreferencesObserver(private val context: Context, private val key: String) : LifecycleEventObserver {
    /**
     * Kept as a field so that the same instance that was registered is the one unregistered.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, s -> if (key == s) onValueChanged() }

    abstract fun onValueChanged()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> context.xeGrPreferences.registerOnSharedPreferenceChangeListener(listener)
            Lifecycle.Event.ON_DESTROY -> context.xeGrPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            else -> {}
        }
    }

    fun register(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }
}
