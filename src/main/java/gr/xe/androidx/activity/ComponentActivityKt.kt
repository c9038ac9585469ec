/*
 * Supplies lazy view model delegates for activities: the view model is looked up in the activity's
 * store when first read, using either the activity's default factory or a factory that
 * factoryProducer builds from a supplied instance or provider.
 */
package gr.xe.androidx.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import gr.xe.androidx.viewmodel.factoryProducer

inline fun <reified VM : ViewModel> ComponentActivity.injectedViewModel(injected: VM? = null): ViewModelLazy<VM> {
    val viewModelClass = VM::class

    val store = { viewModelStore }

    // A non-null injected instance is wrapped in a lambda to build the factory; otherwise the
    // default factory is used.
    val factoryProducer = injected?.let { injectedVM -> { injectedVM }.factoryProducer() }
        ?: { defaultViewModelProviderFactory }
    return ViewModelLazy(viewModelClass, store, factoryProducer)
}

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    injected: VM? = null,
    noinline viewModelProvider: (() -> VM)? = null
): Lazy<VM> {

    val viewModelClass = VM::class

    val store = { viewModelStore }

    // A non-null injected instance wins, and viewModelProvider is then ignored.
    return if (injected == null) {
        val providerFactory = viewModelProvider?.factoryProducer() ?: { defaultViewModelProviderFactory }

        // Only this branch passes the activity's default creation extras.
        ViewModelLazy(viewModelClass, store, providerFactory, { defaultViewModelCreationExtras })
    }

    else {
        val factoryProducer: () -> ViewModelProvider.Factory = { injected }.factoryProducer()

        ViewModelLazy(viewModelClass, store, factoryProducer)
    }
}
