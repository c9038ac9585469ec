package gr.xe.androidx.savedstatehandle

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that keeps its value in the SavedStateHandle under a key derived from the
 * property, so the value survives process recreation.
 */
class SavedStateHandleValueProperty<T>(
    private val savedStateHandle: SavedStateHandle,
    /**
     * The initial value to use, if there is no value stored in the [SavedStateHandle] for
     * the given key
     */
    private val initial: T,
    private val key: (KProperty<*>) -> String,
    private val onSet: (oldValue: T, newValue: T) -> Unit = { _, _ -> },
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val key = key(property)
        // In case we already have an entry for this key, use it
        // otherwise fall back to `initial`.
        return if (savedStateHandle.contains(key)) {
            // contains() is checked first so a stored null is returned as null instead of falling
            // back to initial.
            @Suppress("UNCHECKED_CAST")
            savedStateHandle.get<T>(key) as T
        } else {
            initial
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val key = key(property)
        // Before the first write there is no entry, so oldValue can be null rather than initial;
        // onSet must tolerate that.
        val oldValue = savedStateHandle.get<T>(key)
        savedStateHandle[key] = value
        @Suppress("UNCHECKED_CAST")
        onSet(oldValue as T, value)
    }
}
