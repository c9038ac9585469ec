package gr.xe.androidx.livedata

import androidx.lifecycle.LiveData

/**
 * Decorates the livedata to allow [LiveData] to behave as a 'Single Event'
 * (aka send at most once).
 */
fun <T> LiveData<T>.singleEvent(): LiveData<T> {
    // Every call builds a new wrapper with its own flag, so separate wrappers each deliver the
    // same change once.
    return SingleEventLiveData(this)
}
