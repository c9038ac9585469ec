/*
 * Lets a caller react to lifecycle events by passing only the lambdas it needs. observe wraps them
 * in one anonymous DefaultLifecycleObserver that it adds to the receiver Lifecycle. Any callback
 * that is not passed defaults to a no-op.
 */
package gr.xe.androidx.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The lambdas must be crossinline because they are called from inside the observer object, where a
 * non-local return is not allowed.
 */
inline fun Lifecycle.observe(
    crossinline onCreate: (owner: LifecycleOwner) -> Unit = { _ -> },
    crossinline onStart: (owner: LifecycleOwner) -> Unit = { _ -> },
    crossinline onResume: (owner: LifecycleOwner) -> Unit = { _ -> },
    crossinline onPause: (owner: LifecycleOwner) -> Unit = { _ -> },
    crossinline onStop: (owner: LifecycleOwner) -> Unit = { _ -> },
    crossinline onDestroy: (owner: LifecycleOwner) -> Unit = { _ -> },
) {
    // The observer is added but never removed here, so it stays registered for as long as the
    // Lifecycle keeps it.
    addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            // The interface's default body runs first, and then the caller's matching lambda.
            super.onCreate(owner)
            onCreate(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            onStart(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            onResume(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            onPause(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            onDestroy(owner)
        }
    })
}
