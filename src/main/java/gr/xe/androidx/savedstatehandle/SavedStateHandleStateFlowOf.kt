package gr.xe.androidx.savedstatehandle

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KProperty

/**
 * Get a state flow from this handle, keyed by the given property and
 * starting with the property's current value.
 */
fun <T> SavedStateHandle.stateFlowOf(
  valueProperty: KProperty<T>,
  key: (KProperty<T>) -> String = KProperty<*>::name,
): StateFlow<T> = this.getStateFlow(
  key(valueProperty),
  valueProperty.value
)
