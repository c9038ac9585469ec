package gr.xe.androidx.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [LiveData] wrapper to implement "Single Event" functionality.
 *
 * Each change of the [source] [LiveData] is handed to at most one observer of the wrapper,
 * at most once, until the [source] changes again.
 *
 * Note:
 *
 * -   Observers are registered on the [source] itself, through a wrapping observer.
 *
 * -   Observers removed with [LiveData.removeObserver] are unregistered from the [source].
 */
internal class SingleEventLiveData<T>(val source: LiveData<T>) : LiveData<T>() {

    /**
     * Indicates if the current value of the wrapped [source] has already been
     * handed to an observer.
     */
    private val hasBeenObserved = AtomicBoolean(false)

    /**
     * The observer-wrapper associations this LiveData has registered with its [source].
     */
    private val wrappers = mutableMapOf<Observer<in T>, Observer<in T>>()

    /**
     * Each call creates a new wrapper and replaces any earlier entry for the same observer, so
     * only the latest wrapper can be removed later.
     */
    private fun wrap(observer: Observer<in T>): Observer<in T> {

        // Wrappers of all observers share one flag, so whichever sees a change first takes it and
        // the rest skip it.
        val wrappedObserver = Observer<T> { value ->
            if (hasBeenObserved.compareAndSet(false, true)) {
                observer.onChanged(value)
            }
        }

        wrappers[observer] = wrappedObserver
        return wrappedObserver

    }

    /**
     * This forever-observer is registered before any wrapper, so it resets the flag ahead of the
     * wrappers for each change.
     */
    init {

        // Every change of the source may be delivered once again
        source.observeForever { hasBeenObserved.set(false) }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The wrapper is bound to the owner's lifecycle on the source, so delivery follows the
        // source's lifecycle rules.
        val wrappedObserver = wrap(observer)
        source.observe(owner, wrappedObserver)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && wrappers[observer] === wrappedObserver) {
                wrappers.remove(observer)
            }
        })
    }

    override fun observeForever(observer: Observer<in T>) {
        source.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Unknown observers are ignored; nothing is removed from the source.
        wrappers.remove(observer)?.let { source.removeObserver(it) }
    }

}
