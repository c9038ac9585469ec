/*
 * Turns a lambda that builds a ViewModel into a ViewModelProvider.Factory, and wraps that factory
 * in producer lambdas. One factory overrides create(Class) and the other overrides create(Class,
 * CreationExtras), handing the extras to the lambda. The cast to the requested type is unchecked,
 * so callers must request the type the lambda builds.
 */
package gr.xe.androidx.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNCHECKED_CAST")
public fun <T : ViewModel> factory(viewModelProvider: () -> T): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        // modelClass is ignored, and the lambda runs again on each create call.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModelProvider() as T
    }

public inline fun <reified T : ViewModel> factoryProducer(
    noinline viewModelProvider: () -> T
): () -> ViewModelProvider.Factory = { factory(viewModelProvider) }

/**
 * The JvmName keeps this JVM signature apart from the other factoryProducer taking a Function0.
 */
@JvmName("toFactoryProducer")
public fun <T : ViewModel> (() -> T).factoryProducer(): () -> ViewModelProvider.Factory = { factory(this) }

/**
 * Gives null instead of a producer when viewModelProvider is null.
 */
@JvmName("factoryProducerOrNull")
public inline fun <reified T : ViewModel> factoryProducer(
    noinline viewModelProvider: (() -> T)? = null
): (() -> ViewModelProvider.Factory)? = viewModelProvider
    ?.let { provider -> { factory(provider) } }

@Suppress("UNCHECKED_CAST")
public fun <T : ViewModel> factory(
    viewModelProvider: (CreationExtras) -> T
): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        // Only this overload is overridden, and the provider's extras reach the lambda unchanged.
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T =
            viewModelProvider(extras) as T
    }

public inline fun <reified T : ViewModel> factoryProducer(
    noinline viewModelProvider: (CreationExtras) -> T
): () -> ViewModelProvider.Factory = { factory(viewModelProvider) }
