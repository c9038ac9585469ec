package gr.xe.androidx.reflection

import gr.xe.kotlinx.collections.deepFlatMap
import kotlin.reflect.KClass

/**
 * Get all objects of the sealed class [T], including those of nested sealed subclasses.
 */
inline fun <reified T : Any> values(): List<T> = T::class
    .sealedSubclasses
    .deepFlatMap { it.sealedSubclasses }
    .mapNotNull { it.objectInstance?.let { it as T } }

/**
 * Get all objects declared as nested classes of this instance's class.
 */
fun <T> Any.nestedObjects(): List<T> = this::class
    .nestedClasses
    .filterIsInstance<KClass<*>>()
    .mapNotNull { it.objectInstance }
    .map { it as T }
