/*
 * Extension helpers for Fragments that build ViewModel lazies, run coroutines tied to a lifecycle,
 * and expose a view binding. Each ViewModel helper returns a lazy over the given instance when one
 * is passed; otherwise it defers to the matching androidx delegate with a factory made by
 * factoryProducer. The coroutine helpers start work either per view lifecycle owner or on the
 * Fragment's own lifecycle. The binding delegate caches one binding per view and drops it when the
 * view lifecycle ends.
 */
package gr.xe.androidx.fragment

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.navGraphViewModels
import androidx.viewbinding.ViewBinding
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.viewmodel.factoryProducer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.full.functions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

inline fun <reified T : ViewModel> Fragment.viewModels(
    injected: T? = null,
    noinline viewModelProvider: (() -> T)? = null
): Lazy<T> {
    // injectedViewModel always yields a non-null Lazy, so the fragment-scoped delegate is reached
    // only when injected is null.
    return injected?.let { injectedViewModel(it) } ?: viewModels(factoryProducer = factoryProducer(viewModelProvider))
}

inline fun <reified T : ViewModel> Fragment.viewModels(
    injected: T? = null,
    noinline viewModelProvider: (CreationExtras) -> T
): Lazy<T> {
    return injected?.let { injectedViewModel(it) } ?: viewModels(factoryProducer = factoryProducer(viewModelProvider))
}

/**
 * Each call makes a fresh ViewModelStore, so the injected instance is never placed in or shared
 * through the fragment, activity or nav graph store. The activity and nav graph variants also
 * route through here, so an injected instance ignores their scope.
 */
inline fun <reified T : ViewModel> Fragment.injectedViewModel(injected: T) =
    createViewModelLazy(T::class, { ViewModelStore() }, factoryProducer = {
        object : ViewModelProvider.Factory {
            /**
             * The factory ignores modelClass and returns injected. The cast holds because
             * createViewModelLazy requests T::class, which is the injected instance's type.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = injected as T
        }
    })

inline fun <reified T : ViewModel> Fragment.activityViewModels(
    injected: T? = null,
    noinline viewModelProvider: (() -> T)? = null
): Lazy<T> {
    // Same rule as viewModels: a non-null injected wins, and the activity-scoped delegate is used
    // only without it.
    return if (injected == null) activityViewModels(factoryProducer = factoryProducer(viewModelProvider)) else injectedViewModel(injected)
}

inline fun <reified T : ViewModel> Fragment.activityViewModels(
    injected: T? = null,
    noinline viewModelProvider: (CreationExtras) -> T
): Lazy<T> {
    return if (injected == null) activityViewModels(factoryProducer = factoryProducer(viewModelProvider)) else injectedViewModel(injected)
}

inline fun <reified T : ViewModel> Fragment.navGraphViewModels(
    injected: T? = null,
    @IdRes navGraphId: Int
): Lazy<T> {
    // No factoryProducer is passed here, so the library's default factory for the nav graph entry
    // creates the ViewModel.
    return injected?.let { injectedViewModel(it) } ?: navGraphViewModels<T>(navGraphId)
}

inline fun <reified T : ViewModel> Fragment.navGraphViewModels(
    injected: T? = null,
    @IdRes navGraphId: Int,
    noinline viewModelProvider: (CreationExtras) -> T
): Lazy<T> {
    return injected?.let { injectedViewModel(it) }
        ?: navGraphViewModels<T>(navGraphId, factoryProducer = factoryProducer(viewModelProvider))
}

fun Fragment.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit
) {
    // A new coroutine is launched for each non-null view lifecycle owner, so block runs again for
    // every view the Fragment creates. repeatOnLifecycle restarts block whenever the view reaches
    // minActiveState and cancels it when the view drops below. With the default CREATED, block
    // spans the view's whole life.
    observe(viewLifecycleOwnerLiveData) { owner ->
        owner!!.lifecycleScope.launch { owner.lifecycle.repeatOnLifecycle(minActiveState) { block() } }
    }
}

/**
 * Runs [action] once the Fragment's [Lifecycle] is at least started and passes any
 * thrown error to [onError].
 */
fun Fragment.launchWhenStarted(
    action: suspend () -> Unit,
    onError: (Throwable) -> Unit
): Job =
    lifecycle.coroutineScope.launchWhenStarted {
        // Catching Throwable also catches CancellationException, so cancelling the returned Job
        // while action runs reaches onError.
        try {
            action()
        } catch (e: Throwable) {
            onError(e)
        }
    }

/**
 * The empty handler swallows every error, including cancellation.
 */
fun Fragment.launchWhenStartedIgnoreError(action: suspend () -> Unit): Job =
    launchWhenStarted(action = action, onError = {})

/**
 * Property delegate to access the Fragment's [ViewBinding] of type [T]. The binding is created
 * through the `bind` function of [T] from the Fragment's view and is cleared whenever the
 * Fragment's view lifecycle ends, so the value is `null` while there is no view.
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T?> =
    object : ReadOnlyProperty<Fragment, T?> {
        private var binding: T? = null
        // The function is looked up by name once per delegate. If none is found, bindCall yields
        // null.
        private val bindFunction: KFunction<*>? =
            T::class.functions.firstOrNull { it.name == "bind" }

        /**
         * Calls the `bind` function of [T] with [view].
         */
        private fun bindCall(view: View?): T? {
            view ?: return null
            // The view is passed as the only argument, and the reflective result is cast to T.
            return bindFunction?.call(view) as T?
        }

        init {
            // The observer is registered once, when the delegate is created. A null owner means
            // there is no view, so the cache is cleared.
            this@viewBinding.observe(this@viewBinding.viewLifecycleOwnerLiveData) { viewLifecycleOwner ->
                if (viewLifecycleOwner == null) {
                    /**
                     * View is detached or destroyed. Wipe binding
                     */
                    binding = null
                } else {
                    /**
                     * Bind from the Fragment's view and drop the binding once the view
                     * lifecycle is destroyed.
                     */
                    viewLifecycleOwner.lifecycle.observe({
                        // The binding is rebuilt from the Fragment's current view, so a recreated
                        // view never reuses the binding from an old view.
                        binding = bindCall(this@viewBinding.view)
                    }, onDestroy = {
                        binding = null
                    })
                }
            }
        }

        /**
         * Returns the cached binding, or binds the Fragment's current view.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
            binding ?: bindCall(thisRef.view)?.also { binding = it }
    }
