/*
 * Reads Parcelable, Parcelable-list and Serializable values from an Intent's extras or a Bundle in
 * a way that works across Android versions. Every function compares SDK_INT with TIRAMISU (API
 * 33). From API 33 on, it calls the overload that takes the class of the reified T. Below that, it
 * calls the deprecated untyped getter.
 */
package gr.xe.androidx.intent

import android.content.Intent
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * @see Intent.getParcelableExtra
 */
inline fun <reified T : Parcelable> Intent.getParcelable(key: String): T? = if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
    // The class token comes from the reified T, which is why these functions must be inline.
    getParcelableExtra(key, T::class.java)
} else {
    // A value stored under the key that is not a T gives null through the safe cast rather than a
    // ClassCastException.
    @Suppress("DEPRECATION")
    getParcelableExtra<Parcelable>(key) as? T
}

/**
 * @see Intent.getParcelableArrayListExtra
 */
inline fun <reified T : Parcelable> Intent.getParcelableArrayList(key: String): List<T>? = if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
    getParcelableArrayListExtra(key, T::class.java)
} else {
    // On this path the elements are not checked against T, so a wrong element type only fails
    // later, when an element is read as T.
    @Suppress("DEPRECATION")
    getParcelableArrayListExtra(key)
}

/**
 * @see Intent.getSerializableExtra
 */
inline fun <reified T : Serializable> Intent.getSerializable(key: String): T? = if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
    getSerializableExtra(key, T::class.java)
} else {
    // A missing key or a Serializable of another type gives null here.
    @Suppress("DEPRECATION")
    getSerializableExtra(key) as? T
}

/**
 * @see Bundle.getParcelable
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
    getParcelable(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    getParcelable<Parcelable>(key) as? T
}

/**
 * @see Bundle.getParcelableArrayList
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? = if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
    getParcelableArrayList(key, T::class.java)
} else {
    // As with the Intent list variant, the elements are unchecked on this path.
    @Suppress("DEPRECATION")
    getParcelableArrayList(key)
}
