package gr.xe.androidx.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import gr.xe.kotlinx.request.Failure
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Success
import gr.xe.kotlinx.request.getOrNull
import gr.xe.kotlinx.request.ifNullValue
import gr.xe.kotlinx.request.isSuccess

/**
 * For each value it dispatches from itself or the other source live data it combines them
 * using logical conjunction.
 *
 * ```
 * data.addSource(this) { data.value = it && other.value == true }
 * data.addSource(other) { data.value = it && this.value == true }
 *
 */
infix fun LiveData<Boolean>.and(other: LiveData<Boolean>): LiveData<Boolean> = MediatorLiveData<Boolean>().also { data ->
    data.addSource(this) { data.value = it && other.value == true }
    // A side with no value yet counts as false, so the result stays false until both sources have
    // emitted true.
    data.addSource(other) { data.value = it && this.value == true }
}

/**For each value it dispatches from itself or the other source live data it combines them
 * using logical disjunction.
 *
 * ```
 * data.addSource(this) { data.value = it || other.value == true }
 * data.addSource(other) { data.value = it || this.value == true }
 *
 */
infix fun LiveData<Boolean>.or(other: LiveData<Boolean>): LiveData<Boolean> {
    val data = MediatorLiveData<Boolean>()
    data.addSource(this) { data.value = it || other.value == true }
    // A side with no value yet counts as false, so one true source is enough to make the result
    // true.
    data.addSource(other) { data.value = it || this.value == true }
    return data
}

/**
 * If the value of a [Boolean] live data it inverts it.
 * It return a new [MediatorLiveData] object.
 */
inline operator fun LiveData<Boolean>.not(): LiveData<Boolean> = MediatorLiveData<Boolean>().also { data ->
    data.addSource(this) { data.value = !it }
}

/**
 * Returns a new [LiveData] object holding a value equal to [this].
 */
inline fun <T> T.asLiveData(): LiveData<T> = MutableLiveData(this)

/**
 * Allows you to observe a live data instance once.
 * The [LiveData.observe] method is used to observe the the values and then the [LiveData.removeObserver]
 * is invoked to remove the observer as you get a notification about a change to
 * the value.
 *
 * @param owner a [LifecycleOwner] object responsible for the observation.
 * @param action called when a new value is dispatched.
 */
inline fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, crossinline action: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            action(t)
            // The observer removes itself after the first delivery. If the source already holds a
            // value, that is the value delivered once the owner is at least started.
            removeObserver(this)
        }
    })
}

/**
 * Returns a composable [State] of the given [LiveData].
 * It has an option to provide an initial state of the [LiveData] as a [Status] object.
 * If this is not provided the initial value is taken from [LiveData].
 *
 * @param initialState an optional initial state of the [LiveData]
 *
 * @return a [State] object of the [LiveData]
 */
@Suppress("UNCHECKED_CAST")
@Composable
inline fun <T> LiveData<Status<T>>.observeSuccessAsState(initialState: Status<T>? = null): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember {
        // This is computed once per composition slot. Any later change to initialState or to the
        // source value reaches the state only through the observer below.
        val initial = initialState?.getOrNull() ?: value?.getOrNull()
        mutableStateOf(initial)
    }
    // Re-subscribes when the LiveData or the lifecycle owner changes. onDispose removes the
    // observer, so no stale subscription survives.
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<Status<T>> {
            // Running and Failure leave the last success value in place, so the state never falls
            // back to null after a success.
            if (it.isSuccess) state.value = (it as Success<T>).value
        }
        observe(lifecycleOwner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}

/**
 * Returns a composable [State] of the given [LiveData]. The state is the [Status.Success.value]
 * or the `initial` value in any other case.
 *
 * @param initial the initial value of the [LiveData]
 *
 * @return a [State] object of the [LiveData]
 */
@Suppress("UNCHECKED_CAST")
@Composable
inline fun <T : Any> LiveData<Status<T>>.observeSuccessAsState(initial: T): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember {
        // A current value that is not a success, or no value at all, falls back to initial.
        val init = value?.getOrNull() ?: initial
        mutableStateOf(init)
    }
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<Status<T>> {
            // Only success values update the state. Later failures keep showing the last success
            // value, or initial.
            if (it.isSuccess) state.value = (it as Success<T>).value
        }
        observe(lifecycleOwner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}

/**
 * If [this] is [Status.Success] it maps the contained value otherwise
 * it uses the `success` provided argument.
 *
 * ```
 * liveData.addSource(this) { status ->
 *      when(status) {
 *          is Success -> liveData.value = transform(status.value)
 *          is Failure -> liveData.value = success
 *          Running -> Unit
 *      }
 * }
 * ...
 * ```
 *
 * It also provides an initial value:
 *
 * ```
 * liveData.value = when(status) {
 *     is Success -> transform(status.value)
 *     is Failure -> success
 *     null -> success
 *     is Running -> Unit
 * }
 * ```
 *
 * This is provided as a [LiveData] extension because the [Status] it often
 * nested inside a [LiveData].
 *
 * @param success the default value to use if [Status] does not contain a value
 * @param transform the action to map [Status.Success.value] to [R].
 *      It gets invoked when the provided [Status] is [Status.Success]
 *
 * @return a [LiveData] object with the mapped value of the [Status.Success.value] or
 *      [success] in any other case
 */
inline fun <T, R> LiveData<Status<T>>.mapStatus(success: R, crossinline transform: (T) -> R): LiveData<R> =
    MediatorLiveData<R>().also { data ->
        data.addSource(this) {
            when (it) {
                is Success -> data.value = transform(it.value)
                is Failure -> data.value = success
                // Running leaves the previous mapped value untouched, so loading does not reset
                // the output.
                Running -> Unit
            }
        }
        // Seeds the output before any dispatch. A source with no value yet maps to the success
        // default, while Running leaves the output unset.
        when (val status = value) {
            is Success -> data.value = transform(status.value)
            is Failure -> data.value = success
            // Unlike the observer above, a missing status counts as the default here.
            null -> data.value = success
            is Running -> Unit
        }
    }

/**
 * Maps every value of [this] with [transform] and also sets the mapped
 * current value as the initial value of the returned [LiveData].
 *
 * @param transform the action to map each value to [R].
 * @return a [LiveData] object with the mapped values.
 */
inline fun <T, R> LiveData<T>.mapWithInitialValue(crossinline transform: (T) -> R): LiveData<R> =
    MediatorLiveData<R>().also { data ->
        data.addSource(this) { data.value = transform(it) }
        // The transform also receives the current value, which is null if the source has never
        // been set, so the transform must accept that for a nullable T.
        data.value = transform(value as T)
    }

/**
 * If [this] status output is [Status.Success] with null value it uses the provided [defaultValue]
 * as a value otherwise it uses the original value.
 *
 * @param defaultValue Provide a default value to be used.
 * @return A new [LiveData] object.
 */
inline fun <T> LiveData<Status<T>>.ifNullValue(crossinline defaultValue: () -> LiveData<Status<T>>) =
    combine(this, defaultValue.invoke()) { status, other -> status.ifNullValue { other } }

/**
 * Whenever [this] or the [triggerLiveData] provides a value, it dispatches the upstream data to the returned [LiveData].
 *
 * @param triggerLiveData another [LiveData] instance to trigger a dispatch of the data if it provides a value
 * @return new [LiveData] object with the latest upstream data.
 */
fun <T, K> LiveData<K>.onChangesOf(triggerLiveData: LiveData<T>): LiveData<K> =
    MediatorLiveData<K>().also { data ->
        var currentValue: K? = this.value
        // Changes of the upstream are only remembered, never emitted. The returned data updates
        // only when the trigger dispatches, and it then sends the last upstream value, or null if
        // the upstream never had one.
        data.addSource(this) { currentValue = it }
        // Every trigger emission re-dispatches, even when the upstream value has not changed since
        // the last one.
        data.addSource(triggerLiveData) { data.value = currentValue }
    }

/**
 * Used to combine multiple [LiveData] objects into another [LiveData] object.
 * Every value dispatched by any of the sources is passed through.
 */
fun <T> combine(vararg liveDataSources: LiveData<T>): LiveData<T> = combine(arrayOf(*liveDataSources)) { it }

/**
 * See [Iterable.filterIsInstance]
 */
inline fun <T, reified R> LiveData<List<T>>.filterIsInstance(): LiveData<List<R>> {
    return MediatorLiveData<List<R>>().also { data ->
        data.addSource(this) { list -> data.value = list.filterIsInstance<R>() }
        // The result stays null when the source has no list yet.
        data.value = value?.filterIsInstance<R>()
    }
}

fun <T, K, R> combine(liveData1: LiveData<T>, liveData2: LiveData<K>, transform: (T, K) -> R): LiveData<R> =
    MediatorLiveData<R>().also { data ->
        data.addSource(liveData1) { data.value = transform.invoke(it, liveData2.value as K) }
        data.addSource(liveData2) { data.value = transform.invoke(liveData1.value as T, it) }
        // Seeds the result without waiting for a dispatch. Either source may still be unset, so
        // the transform can receive null for T or K, and it runs again when each source delivers
        // its first value.
        data.value = transform.invoke(liveData1.value as T, liveData2.value as K)
    }

fun <T1, T2, T3, R> combine(
    liveData1: LiveData<T1>,
    liveData2: LiveData<T2>,
    liveData3: LiveData<T3>,
    transform: (T1, T2, T3) -> R
): LiveData<R> =
    MediatorLiveData<R>().also { data ->
        data.addSource(liveData1) { data.value = transform.invoke(it, liveData2.value as T2, liveData3.value as T3) }
        data.addSource(liveData2) { data.value = transform.invoke(liveData1.value as T1, it, liveData3.value as T3) }
        data.addSource(liveData3) { data.value = transform.invoke(liveData1.value as T1, liveData2.value as T2, it) }
        data.value = transform.invoke(liveData1.value as T1, liveData2.value as T2, liveData3.value as T3)
    }

fun <T, R> combine(
    liveDataSources: Array<LiveData<T>>,
    transform: (T) -> R
): LiveData<R> = MediatorLiveData<R>().also { data ->
    liveDataSources.forEach { data.addSource(it) { data.value = transform.invoke(it) } }
    // Only the first source seeds the initial value. An empty array throws here, after no sources
    // were added, and the other sources' current values are not emitted until they dispatch.
    data.value = transform.invoke(liveDataSources[0].value as T)
}

/**
 * Works just like [Iterable.filter] but it passes through
 * values that evaluate with `true` for the [predicate].
 *
 * @param predicate called when a new value is dispatched.
 * @return a [LiveData] object with the values that pass the predicate.
 */
inline fun <T> LiveData<T>.filter(crossinline predicate: (T) -> Boolean): LiveData<T> =
    MediatorLiveData<T>().also { data ->
        data.addSource(this) {
            // Rejected values are dropped, so the output keeps its previous value and has none
            // until the first match.
            if (predicate(it)) data.value = it
        }
    }
