package gr.xe.androidx.savedstatehandle

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

/**
 * Get a live data from this handle, keyed by the given property and
 * optionally starting with the property's current value.
 */
fun <T> SavedStateHandle.liveDataOf(
  valueProperty: KProperty<T>,
  hasInitialValue: Boolean = true,
  key: (KProperty<T>) -> String = KProperty<*>::name,
): LiveData<T> = when {
  // With an initial value, the handle keeps any value it already holds under the key; the
  // property's current value is used only when the key is absent.
  hasInitialValue -> this.getLiveData(
    key(valueProperty),
    valueProperty.value
  )
  else -> this.getLiveData(key(valueProperty))
}
