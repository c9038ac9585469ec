/*
 * Builds property delegates backed by a SavedStateHandle. Each public value overload accepts one
 * family of value types, such as strings, ints, parcelables, serializables, or collections and
 * Status wrappers of them, and forwards to valueInternal. valueInternal bundles the handle, the
 * initial value, a key function and an onSet callback into a SavedStateHandleValueProperty. The
 * value extension on KProperty reads a property's current value, which one overload uses to build
 * its key.
 */
package gr.xe.androidx.savedstatehandle

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import gr.xe.kotlinx.request.Status
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.isAccessible

/**
 * Current value of this property, read through its getter even if it isn't accessible.
 */
val <T> KProperty<T>.value: T
  get() {
    // Setting isAccessible first lets the call below read private or internal properties, which
    // would otherwise fail the access check.
    val getter = getter.apply { isAccessible = true }
    // call() passes no arguments, so this works only for properties without a receiver, such as
    // top-level or instance-bound ones; the result is cast to T unchecked.
    return getter.call() as T
  }

/**
 * A nullable Int bound lets the delegate hold null as well as ints.
 */
fun <T : Int?> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

/**
 * These overloads differ only in generic bounds and would clash after erasure, so each one needs
 * its own JvmName.
 */
@JvmName("valueMapStringListString")
fun <T : Map<K, V>, K : String, V : List<E>, E : String> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

@JvmName("valueListString")
fun <T : List<E>, E : String> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

@JvmName("valueSetString")
fun <T : Set<E>, E : String> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

@JvmName("valueStatusSetString")
fun <T : Status<S>, S : Set<E>, E : String> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

@JvmName("valueSetSerializable")
fun <T : Set<E>, E : Serializable> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

@JvmName("valueSetInt")
fun <T : Set<E>, E : Int> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

@JvmName("valueListInt")
fun <T : List<E>, E : Int> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

@JvmName("valueListParcelable")
fun <T : List<E>, E : Parcelable> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

@JvmName("valueStatusListParcelable")
fun <T : Status<L>, L : List<E>, E : Parcelable> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

@JvmName("valueMapSerializableListParcelable")
fun <T : Map<K, V>, K : Serializable, V : List<E>, E : Parcelable> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

@JvmName("valueStatusParcelable")
fun <T : Status<E>, E : Parcelable> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

@JvmName("valueStatusInt")
fun <T : Status<E>, E : Int> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

@JvmName("valueStatusString")
fun <T : Status<E>, E : String> SavedStateHandle.value(
  initial: T,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
)

/**
 * The key also includes the current value of [dependingOnValueOf].
 */
@JvmName("valueSetSerializable")
fun <T : Set<E>, E : Serializable> SavedStateHandle.value(
  initial: T,
  dependingOnValueOf: KProperty<*>,
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
  key = { name + dependingOnValueOf.value.toString() },
)

/**
 * onSet is forwarded to the delegate with a nullable old value and the new value; the default does
 * nothing.
 */
fun <T : String?> SavedStateHandle.value(
  initial: T,
  onSet: (oldValue: T?, newValue: T) -> Unit = { _, _ -> },
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
  onSet = onSet,
)

fun <T : Parcelable?> SavedStateHandle.value(
  initial: T,
  onSet: (oldValue: T?, newValue: T) -> Unit = { _, _ -> },
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
  onSet = onSet,
)

fun <T : Serializable?> SavedStateHandle.value(
  initial: T,
  onSet: (oldValue: T?, newValue: T) -> Unit = { _, _ -> },
): ReadWriteProperty<Any?, T> = valueInternal(
  initial = initial,
  onSet = onSet,
)


/**
 * Every overload ends here. key is a lambda with the delegated property as receiver, so the
 * default yields its name; the dependingOnValueOf overload appends another property's current
 * value, so name "items" with value 3 gives "items3".
 */
private fun <T> SavedStateHandle.valueInternal(
  initial: T,
  key: KProperty<*>.() -> String = KProperty<*>::name,
  onSet: (oldValue: T?, newValue: T) -> Unit = { _, _ -> },
): ReadWriteProperty<Any?, T> = SavedStateHandleValueProperty(
  savedStateHandle = this,
  initial = initial,
  key = key,
  onSet = onSet,
)
