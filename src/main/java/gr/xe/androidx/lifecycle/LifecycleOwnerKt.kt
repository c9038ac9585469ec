/*
 * Extension functions on LifecycleOwner that scope coroutine work and LiveData observation to the
 * owner's lifecycle, always passing the owner itself as the lifecycle source.
 */
package gr.xe.androidx.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import gr.xe.androidx.livedata.observeOnce
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun LifecycleOwner.launchAndRepeatOnLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch(coroutineContext) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, restarting block each time
        // the state reaches minActiveState and cancelling it when the state falls below.
        lifecycle.repeatOnLifecycle(minActiveState, block)
    }
}

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) {
    liveData.observe(this) { onChanged(it) }
}

fun <T> LifecycleOwner.observeOnce(liveData: LiveData<T>, onChanged: (T) -> Unit) {
    liveData.observeOnce(this) { onChanged(it) }
}

fun <T> LifecycleOwner.stopObserving(liveData: LiveData<T>) {
    // Removes every observer registered on liveData with this owner, including ones not added
    // through these helpers.
    liveData.removeObservers(this)
}
